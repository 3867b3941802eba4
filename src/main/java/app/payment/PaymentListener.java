package app.payment;

import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.google.firebase.messaging.r_2;

/**
 * Hears the outcome of a checkout: an error, or a status message whose a holds the PaymentInfo.
 */
public interface PaymentListener {
    void onPaymentError(CFErrorResponse error);

    void onConnectionChanged(r_2 message);
}
