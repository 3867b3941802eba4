/*
 * Handles the two taps a withdrawal history row offers, chosen by action. Action 0, from the
 * revert control, opens a cancel-confirmation dialog over PaymentHistoryActivity. Any other value
 * shows the withdrawal's reject reason as a toast. The listener reads the adapter's host and
 * context, so it assumes the viewType 5 pairing, where host is a PaymentHistoryActivity.
 */
package app.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendanix.games.PaymentHistoryActivity;
import com.rendanix.games.model.WithdrawsHistoryResponseData;
import com.rendanix.games.util.AIOApplication;

import app.callbacks.DialogActionListener;
import app.callbacks.LayoutIds;
import app.callbacks.StyleIds;
import app.callbacks.ViewIds;

public final class WithdrawActionListener implements View.OnClickListener {
    public final int action;
    public final CouponAndSidebarAdapter adapter;
    public final WithdrawsHistoryResponseData withdrawal;

    public WithdrawActionListener(CouponAndSidebarAdapter couponAndSidebarAdapter, WithdrawsHistoryResponseData withdrawsHistoryResponseData, int i) {
        this.action = i;
        this.adapter = couponAndSidebarAdapter;
        this.withdrawal = withdrawsHistoryResponseData;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WithdrawsHistoryResponseData withdrawsHistoryResponseData = this.withdrawal;
        CouponAndSidebarAdapter couponAndSidebarAdapter = this.adapter;
        switch (action) {
            case 0:
                PaymentActions paymentActions = (PaymentActions) couponAndSidebarAdapter.host;
                long id = withdrawsHistoryResponseData.getId();
                // Narrows the id the way Math.toIntExact does. Ids above 2,147,483,647, such as
                // 3,000,000,000, do not survive the round trip and raise ArithmeticException
                // before any dialog opens.
                int intValueExact = (int) id;
                if (id != ((long) intValueExact)) {
                    throw new ArithmeticException();
                }
                PaymentHistoryActivity paymentHistoryActivity = (PaymentHistoryActivity) paymentActions;
                // The id is stored on the activity before the dialog is built, so it is already
                // set by the time any of the dialog's buttons is tapped.
                paymentHistoryActivity.pageIndex = intValueExact;
                AlertDialog.Builder builder = new AlertDialog.Builder(paymentHistoryActivity.paymentHistoryActivity, StyleIds.CustomAlertDialog);
                View inflate = LayoutInflater.from(paymentHistoryActivity.paymentHistoryActivity).inflate(LayoutIds.withdrawal_request_cancel_popup, (ViewGroup) paymentHistoryActivity.findViewById(android.R.id.content), false);
                builder.setView(inflate);
                AlertDialog create = builder.create();
                ImageView imageView = (ImageView) inflate.findViewById(ViewIds.button_close);
                TextView textView = (TextView) inflate.findViewById(ViewIds.btn_ok);
                TextView textView2 = (TextView) inflate.findViewById(ViewIds.btn_cancel);
                // The close, OK and cancel controls each get a DialogActionListener holding the
                // activity, the dialog and their own code: 0, 1 or 2.
                imageView.setOnClickListener(new DialogActionListener(paymentHistoryActivity, create, 0));
                textView.setOnClickListener(new DialogActionListener(paymentHistoryActivity, create, 1));
                textView2.setOnClickListener(new DialogActionListener(paymentHistoryActivity, create, 2));
                // Touches outside the dialog do not dismiss it.
                create.setCanceledOnTouchOutside(false);
                create.show();
                // Rebinds all rows right after the dialog opens.
                couponAndSidebarAdapter.notifyDataSetChanged();
                return;
            default:
                // The adapter binds this action, as 1, only when the reject description is
                // non-null.
                AIOApplication.showToast(couponAndSidebarAdapter.context, withdrawsHistoryResponseData.getRejectDescription());
                return;
        }
    }
}
