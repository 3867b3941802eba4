package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Filled in by CouponAndSidebarAdapter.onCreateViewHolder() for viewType 5. Every field is set there before
 * binding.
 */
public final class WithdrawHistoryHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public TextView transactionIdText, amountText, statusText, dateText;

    public TextView commissionText, adjustedAmountText;
    public ConstraintLayout rowLayout;

    public TextView revertButton;

    public WithdrawHistoryHolder(View view) {
        super(view);
    }

}
