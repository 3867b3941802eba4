// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class i0_2 extends v_2 {

    public static final i0_2 c = new i0_2();

    private i0_2() {
    }
}
