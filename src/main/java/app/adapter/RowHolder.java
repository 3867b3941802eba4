/*
 * Caches the views of a list row: a container layout and five text fields. All of them start null,
 * so whoever creates the holder must fill them before binding.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ConstraintLayout rowLayout;
    public TextView statusText;
    public TextView dateText;
    public TextView amountText;
    public TextView nameText;
    public TextView valueText;

    public RowHolder(View view) {
        super(view);
    }
}
