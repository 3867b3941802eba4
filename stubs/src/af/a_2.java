// Stand-in for a payment SDK's shared lock holder (SDK not served): e is the lock its tasks run
// under.
package af;

public final class a_2 {

    public static final Object e = new Object();

    private a_2() {
    }
}
