/*
 * Copies a compound button's checked state into a save flag on one of four payment views, chosen
 * by kind: 0 NetBankingView, 1 PayLaterView, 2 UpiView, any other WalletView. owner must be of the
 * type its kind names, or the cast throws. The NetBankingView flag is later copied into the
 * payment built by PaymentModeClickListener.
 */
package app.checkout.view;

import android.widget.CompoundButton;

import base.HttpMethod;

/** Index-tagged checked-change listener shared by the payment mode views. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final HttpMethod owner;

    public final int kind;

    public CheckedChangeListener(HttpMethod owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton btn, boolean isChecked) {
        switch (kind) {
            case 0:
                ((NetBankingView) owner).saveCard = isChecked;
                return;
            case 1:
                ((PayLaterView) owner).saveCard = isChecked;
                return;
            case 2:
                ((UpiView) owner).saveEnabled = isChecked;
                return;
            default:
                ((WalletView) owner).saveCard = isChecked;
                return;
        }
    }
}
