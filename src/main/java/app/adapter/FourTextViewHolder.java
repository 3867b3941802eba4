/*
 * Row holder for four text views; the constructor leaves each reference null until assigned.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FourTextViewHolder extends RecyclerView.ViewHolder {
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public TextView fourthText;

    public FourTextViewHolder(View view) {
        super(view);
    }
}
