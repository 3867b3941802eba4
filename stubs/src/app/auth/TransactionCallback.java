// Stand-in for the Paytm payment SDK's PaytmPaymentTransactionCallback (SDK not served): what the
// payment page reports back to the app.
package app.auth;

import android.os.Bundle;

public interface TransactionCallback {

    void onTransactionResponse(Bundle inResponse);

    void networkNotAvailable();

    void onErrorProceed(String message);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String message, Bundle inResponse);
}
