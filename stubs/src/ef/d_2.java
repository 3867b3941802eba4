// Stand-in for a Paytm assist (EasyPay) connection (SDK not served): b is its protocol state.
package ef;

public final class d_2 {

    public final g_2 b = new g_2();
}
