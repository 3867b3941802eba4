// Stand-in for the Cashfree SDK's presenter base (SDK not served): the screen kind and the state
// it starts in.
package presenter;

public abstract class BasePresenter {

    public final int screenKind;
    public int state;

    protected BasePresenter(int screenKind, int state) {
        this.screenKind = screenKind;
        this.state = state;
    }
}
