// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class g0_2 extends v_2 {

    public static final g0_2 c = new g0_2();

    private g0_2() {
    }
}
