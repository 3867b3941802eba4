// Stand-in for the Cashfree SDK's quick-checkout data (hidden.checkout.i_2 in the app; SDK not
// served): the saved options offered for a one-tap payment; the app only passes it on.
package com.cashfree.pg.ui.hidden.checkout;

public class i_2 {
}
