// Stand-in for a Paytm assist (EasyPay) protocol state (SDK not served): s is the current step,
// counted from 1.
package ef;

public final class g_2 {

    public int s;
}
