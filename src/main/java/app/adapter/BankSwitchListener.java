/*
 * Reacts to one bank row's switch. Turning it on opens a confirmation dialog sized to the screen,
 * and its two buttons are handled by DialogButtonListener, which reads this listener's adapter,
 * account and holder. Turning it off calls setBankEnabled(1, id) on the host activity right away
 * and hides the row's divider. The adapter's owner must be an Activity, because every branch casts
 * it to one.
 */
package app.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.rendanix.games.ManangeBankActivity;
import com.rendanix.games.model.AIOLinkPaymentMethodRequestData;

import app.callbacks.LayoutIds;
import app.callbacks.StyleIds;
import app.callbacks.ViewIds;

public final class BankSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PickerAdapter owner;
    public final AIOLinkPaymentMethodRequestData account;
    public final BankAccountViewHolder holder;
public BankSwitchListener(PickerAdapter owner,AIOLinkPaymentMethodRequestData account,BankAccountViewHolder  holder) {

	this.owner=owner;
	this.account=account;
	this.holder=holder;
}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
 if (isChecked) {
                    // Dialog, content parent and screen size all come from the adapter's owner
                    // cast to Activity, so any other owner throws ClassCastException.
                    AlertDialog.Builder builer = new AlertDialog.Builder((Activity) owner.owner, StyleIds.CustomAlertDialog);
                    ViewGroup viewGroup = ((Activity) owner.owner).findViewById(android.R.id.content);
                    View dialogView = LayoutInflater.from(buttonView.getContext()).inflate(LayoutIds.bank_account_delete_popup, viewGroup, false);
                    builer.setView(dialogView);
                    AlertDialog alertDialog = builer.create();

                    Button btnCancel = dialogView.findViewById(ViewIds.btn_cancel);
                    Button btnInactive = dialogView.findViewById(ViewIds.btn_Inactive);
                    TextView bankName =dialogView.findViewById(ViewIds.label_bankname);
                    // An empty or null bank name leaves whatever text the popup layout already
                    // has.
                    if (account.getBankName() != null && !account.getBankName().isEmpty()) {
                        bankName.setText(account.getBankName());
                    }
                    // Code 0 confirms and code 1 cancels; DialogButtonListener treats any value
                    // other than 0 as cancel.
                    btnInactive.setOnClickListener(new DialogButtonListener(this,alertDialog,0));

                    btnCancel.setOnClickListener(new DialogButtonListener(this,alertDialog,1));
                    alertDialog.show();

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((Activity) owner.owner).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // The dialog takes 80% of the screen width and 21% of its height, truncated to
                    // ints; for example, a 1080×2400 screen gives 864×504.
                    int width = (int) (displayMetrics.widthPixels * 0.8);
                    int height = (int) (displayMetrics.heightPixels * 0.21);

                    // The size is applied after show(), once the dialog's window exists.
                    alertDialog.getWindow().setLayout(width, height);

        } else {
            // The enable call only happens when the host is a ManangeBankActivity; other
            // activities still get the divider hidden.
            Activity activity2 = (Activity) owner.owner;
            if (activity2 instanceof ManangeBankActivity) {
                ((ManangeBankActivity) activity2).setBankEnabled(1, account.getId());
            }

            holder.divider.setVisibility( View.GONE);

        }

	}
}
