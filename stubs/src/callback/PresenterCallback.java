// Stand-in for the Cashfree SDK's presenter callback (SDK not served): tells the presenter (kind
// 1: the checkout presenter) what the order's session request returned.
package callback;

public final class PresenterCallback {

    public final Object presenter;
    public final int kind;

    public PresenterCallback(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }
}
