/*
 * Holds a card row's title, subtitle and amount text views and its card view, all left null by the
 * constructor for the creator to assign.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public TextView amountView;
    public CardView cardView;

    public CardViewHolder(View view) {
        super(view);
    }

}
