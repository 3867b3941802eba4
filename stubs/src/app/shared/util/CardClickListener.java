// Stand-in for the Paytm payment SDK's shared payment-page state (SDK not served): loading tells
// whether the page is still loading, callback is the app's transaction callback.
package app.shared.util;

public final class CardClickListener {

    private static CardClickListener instance;

    public volatile boolean loading;
    public volatile Object callback;

    public static synchronized CardClickListener getInstance() {
        if (instance == null) {
            instance = new CardClickListener();
        }
        return instance;
    }
}
