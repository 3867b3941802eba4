/*
 * Row holder for the game history list. TransactionsAdapter fills all six references in
 * onCreateViewHolder when its type is 0 and writes them on each bind.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout layoutMainItem;

    public TextView transactionId;
    public TextView transactionType;
    public TextView transactionDesc;
    public TextView amount;
    public TextView transactionDate;

    public TransactionViewHolder(View view) {
        super(view);
    }
}
