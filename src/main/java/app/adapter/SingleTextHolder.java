/*
 * Holds one label view for a single-text row; the field starts null.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

public final class SingleTextHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TextView labelText;

    public SingleTextHolder(View view) {
        super(view);
    }
}
