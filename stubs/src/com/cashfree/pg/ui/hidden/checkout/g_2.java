// Stand-in for the Cashfree SDK's payment-mode selection (hidden.checkout.g_2 in the app; SDK not
// served): a = the mode, b and g = the option's name, icon or image URL (as each caller fills
// them), c = provider code or UPI id, d = net-banking bank code, e = phone number, f = UPI app icon,
// i = extra options of the mode (the UPI options, or whether to save the card).
package com.cashfree.pg.ui.hidden.checkout;

import com.cashfree.pg.core.api.state.PaymentMode;

public final class g_2 {
    public final PaymentMode a;
    public String b;
    public String c;
    public int d;
    public String e;
    public String f;
    public String g;
    public Object i;

    public g_2(PaymentMode mode) {
        this.a = mode;
    }
}
