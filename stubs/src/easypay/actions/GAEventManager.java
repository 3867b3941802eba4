// Stand-in for the Paytm EasyPay assist analytics manager (Paytm SDK not served): a holds the
// event values, e marks the OTP flow, f records the pause state.
package easypay.actions;

import java.util.HashMap;
import java.util.Map;

public final class GAEventManager {

    public final Map<String, Object> a = new HashMap<>();
    public boolean otpFlow;
    public int pauseState;
    public boolean paused;

    public void e(boolean otpFlow) {
        this.otpFlow = otpFlow;
    }

    public void f(int pauseState, boolean paused) {
        this.pauseState = pauseState;
        this.paused = paused;
    }
}
