// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class g_2 extends v_2 {

    public static final g_2 c = new g_2();

    private g_2() {
    }
}
