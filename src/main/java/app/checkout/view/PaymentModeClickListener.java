/*
 * Handles clicks for the net-banking mode, with kind choosing the action: 0 pays with the bank in
 * the clicked view's tag, 1 shows a sorted copy of owner.items in a bottom sheet, and any other
 * value opens or shuts the mode's body. Every branch casts owner.host to
 * CashfreeNativeCheckoutActivity.
 */
package app.checkout.view;

import android.app.Dialog;
import android.view.View;

import animation.ArrowAnimator;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import app.checkout.ui.CheckoutBottomSheet;

import java.util.ArrayList;
import java.util.Collections;

import payment.PaymentInfo;

import sorting.OptionComparator;

/** Index-tagged listener implementations for {@link NetBankingView}. */
public final class PaymentModeClickListener implements View.OnClickListener {
    public final int kind;

    public final NetBankingView owner;

    public PaymentModeClickListener(NetBankingView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                        // The tag must be a NetBankingTag; PaymentOptionClickListener sets one on
                        // the net-banking pay button whenever it enables it.
                        NetBankingTag tag = (NetBankingTag) view.getTag();
                        com.cashfree.pg.ui.hidden.checkout.g_2 payment =
                                new com.cashfree.pg.ui.hidden.checkout.g_2(PaymentMode.NET_BANKING);
                        payment.d = tag.code;
                        payment.g = tag.name;
                        payment.b = tag.imageUrl;
                        // The save flag comes from the compound button handled by
                        // CheckedChangeListener kind 0.
                        payment.i = owner.saveCard;
                        ((CashfreeNativeCheckoutActivity) owner.host).b.startNetBankingPayment(payment);
                return;
            case 1:
                        // Sorting a copy leaves the order of owner.items untouched, since
                        // Collections.sort works in place.
                        ArrayList list = new ArrayList<>(owner.items);
                        Collections.sort(list, new OptionComparator(1));
                        PaymentInfo paymentInfo = owner.paymentInfo;
                        CashfreeNativeCheckoutActivity host = (CashfreeNativeCheckoutActivity) owner.host;
                        Dialog bottomSheetDialog = host.y;
                        // A sheet still on screen is dismissed before the field is replaced, so it
                        // does not stay open with no reference left to close it.
                        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                            host.y.dismiss();
                        }
                        host.y =
                                new
                                CheckoutBottomSheet(
                                        host, list, paymentInfo, host.w, host);
                        host.y.show();
                return;
            default:
                        // updateSelection(-1) runs before the branch, so it applies to both
                        // opening and closing.
                        owner.updateSelection(-1);
                        boolean expanded = owner.expanded;
                        ArrowAnimator arrowAnimator = owner.arrowAnimator;
                        View body = owner.body;
                        // Opening shows the body and expands the arrow, closing does the reverse,
                        // and expanded records which state is current.
                        if (expanded) {
                            body.setVisibility(View.GONE);
                            owner.expanded = false;
                            arrowAnimator.collapse();
                            final PaymentMode mode = PaymentMode.CARD;
                            ((CashfreeNativeCheckoutActivity) owner.host).F();
                        } else {
                            body.setVisibility(View.VISIBLE);
                            owner.expanded = true;
                            arrowAnimator.expand();
                            final PaymentMode mode = PaymentMode.NET_BANKING;
                            ((CashfreeNativeCheckoutActivity) owner.host).G(mode);
                        }
                return;
        }
    }
}
