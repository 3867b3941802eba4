package transactions;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views for one row of the all-transactions list. TransactionsAdapter fills every field when its
 * type is not 0.
 */
public final class TxnsItemViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout layoutTxnsItem;

    public TextView transactionId;
    public TextView transactionType;
    public TextView amount;
    public TextView transactionDate;

    public TxnsItemViewHolder(View view) {
        super(view);
    }
}
