// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class y0_2 extends v_2 {

    public static final y0_2 c = new y0_2();

    private y0_2() {
    }
}
