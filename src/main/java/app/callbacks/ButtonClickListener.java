/*
 * Routes taps from several screens through one listener, choosing the branch from an integer kind
 * fixed at construction and casting the stored target to the type that kind expects. Kinds 0, 1, 3
 * and 4 only go back or close a dialog or sheet. Kinds 2 and 5 read the tapped view's tag, copy
 * its fields into a g_2 payment request, start a net banking or UPI payment through the host
 * checkout activity, then dismiss the sheet. Any other kind checks the UPI id for collect payments
 * and either shows an error or starts a UPI payment.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.rendanix.games.WagerHistoryActivity;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.g_2;
import com.google.android.gms.internal.firebase_auth_api.m8_2;
import com.google.android.material.textfield.TextInputLayout;

import app.checkout.ui.CheckoutBottomSheet;
import app.checkout.ui.CheckoutSheet;
import app.checkout.ui.PaymentSheet;
import app.checkout.ui.UpiIntentSheet;
import app.checkout.view.CheckoutHost;
import app.checkout.view.NetBankingTag;
import app.checkout.view.UpiTag;
import app.checkout.view.UpiView;

import java.util.regex.Pattern;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch and so the type target is cast to; a kind paired with the wrong
     * target fails with ClassCastException only when the view is tapped.
     */
    public final int kind;
    public final Object target;

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind){
            case 0:
                ((WagerHistoryActivity)target).onBackPressed();
                break;

            case 1:
                ((AlertDialog)target).dismiss();
                break;

            case 2: {
                CheckoutBottomSheet sheet = (CheckoutBottomSheet) target;
                // The tapped view must carry a NetBankingTag; its name, code and image URL go into
                // the request.
                NetBankingTag tag = (NetBankingTag) v.getTag();
                g_2 data = new g_2(PaymentMode.NET_BANKING);
                data.b = tag.name;
                data.d = tag.code;
                data.g = tag.imageUrl;
                ((CashfreeNativeCheckoutActivity) (CheckoutHost) sheet.activity).b.startNetBankingPayment(data);
                sheet.dismiss();
                break;
            }

            case 3:
                ((PaymentSheet)target).dismiss();
                break;

            case 4:
                ((CheckoutSheet)target).dismiss();
                break;

            case 5: {
                UpiIntentSheet sheet = (UpiIntentSheet) target;
                // Here the tag supplies the app name, id and icon for a UPI intent payment.
                UpiTag tag = (UpiTag) v.getTag();
                g_2 data = new g_2(PaymentMode.UPI_INTENT);
                data.b = tag.name;
                data.c = tag.id;
                data.f = tag.icon;
                sheet.listener.activity.b.startUpiPayment(data);
                sheet.dismiss();
                break;
            }

            // Every kind other than 0 to 5 lands here, so target must be a UpiView.
            default: {
                UpiView upiView = (UpiView) target;
                UpiTag tag = (UpiTag) v.getTag();
                // For UPI_COLLECT the id must make m8_2.g0 false and match the whole pattern: two
                // to sixty-four word characters, dots or hyphens, optional slashes, an @, then two
                // to sixty-four word characters; "ab.c@bank" passes, "a@bank" fails on its
                // one-character prefix. Other modes skip the check.
                String upiId = tag.id;
                // collect payments need a well-formed UPI id
                if (tag.paymentMode == PaymentMode.UPI_COLLECT
                        && (m8_2.g0(upiId) || !Pattern.matches("([\\w.-]{2,64}/*[@][\\w]{2,64})", upiId))) {
                    TextInputLayout layout = upiView.vpaLayout;
                    // No payment starts on a bad id, so the user can correct the field and tap
                    // again.
                    layout.setError("Please enter a valid upi id.");
                    layout.setErrorEnabled(true);
                } else {
                    g_2 data = new g_2(tag.paymentMode);
                    data.c = upiId;
                    data.f = tag.icon;
                    data.b = tag.name;
                    // The view's save flag travels with the request.
                    data.i = upiView.saveEnabled;
                    ((CashfreeNativeCheckoutActivity) upiView.host).b.startUpiPayment(data);
                }
                break;
            }
        }
    }
}
