// Stand-in for the Cashfree SDK's wallet section of the checkout (SDK not served; the app's copy
// has no wallet view): only whether the wallet is to be saved is kept.
package app.checkout.view;

import base.HttpMethod;

public final class WalletView extends HttpMethod {

    public boolean saveCard = true;
    public boolean expanded;

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void expand() {
        expanded = true;
    }
}
