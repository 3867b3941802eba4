package checkout;

/**
 * The lifecycle of one checkout request: its tag, clearing and detaching it, and running its
 * result on the UI thread.
 */
public interface CheckoutListener {
    String getTag();

    void onClear();

    void onDetach();

    void runOnUi();
}
