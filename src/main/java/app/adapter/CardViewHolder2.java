/*
 * Holds a card row's three text views, its title, its two layouts and its countdown. The
 * constructor assigns none of them, so the creator must fill in the views before the row is bound.
 */
package app.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public AppCompatTextView textA;
    public AppCompatTextView textB;
    public AppCompatTextView textC;
    public RelativeLayout container;
    public ConstraintLayout root;
    public TextView titleView;
    /** The countdown this row runs, cancelled when the row is bound again. */
    public CountDownTimer countdownTimer;

    public CardViewHolder2(View view) {
        super(view);
    }
}
