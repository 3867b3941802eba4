package app.checkout.view;

import com.cashfree.pg.core.api.state.PaymentMode;

/**
 * The tag of a UPI pay control: the payment mode, the UPI app id or VPA, the app's icon and its
 * display name (all but the mode may be null, as on the QR card).
 */
public final class UpiTag {
    public final PaymentMode paymentMode;
    public final String id;
    public final String icon;
    public final String name;

    public UpiTag(PaymentMode paymentMode, String id, String icon, String name) {
        this.paymentMode = paymentMode;
        this.id = id;
        this.icon = icon;
        this.name = name;
    }
}
