/*
 * Keeps one lazily created shared instance with a transaction URL and callback. setTransactionUrl
 * creates the instance if needed, stores the given URL or a default when it is null or empty,
 * copies it into the static currentUrl and clears CardClickListener's loading flag. The static
 * methods lock on the class, while reset locks on its own instance. reset clears the shared
 * instance so the next getInstance builds a new one, and currentUrl keeps its value.
 */
package app.shared.util;

import android.text.TextUtils;

import app.auth.TransactionCallback;

/**
 * Singleton holding the transaction URL used for payment processing.
 */
public final class PaymentConfig {

    public static String currentUrl = "";
    public static volatile PaymentConfig instance;
    public volatile String transactionUrl;
    public volatile TransactionCallback transactionCallback;

    public static synchronized PaymentConfig getInstance() {
        try {
            if (instance == null) {
                AppUtils.sync();
                instance = new PaymentConfig();
                AppUtils.sync();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return instance;
    }

    /**
     * Sets the transaction URL on the instance, falling back to the staging URL when empty.
     */
    public static synchronized void setTransactionUrl(String url) {
        PaymentConfig instance1 = getInstance();

        if (TextUtils.isEmpty(url)) {
            instance1.transactionUrl = "https://securegw-stage.paytm.in/theia/processTransaction";
            currentUrl = instance1.transactionUrl;
        } else {
            instance1.transactionUrl = url;
            currentUrl = instance1.transactionUrl;
        }

        CardClickListener.getInstance().loading = false;
    }

    public final synchronized void reset() {
        instance = null;
        AppUtils.sync();
    }
}
