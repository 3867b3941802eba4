// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class x0_2 extends v_2 {

    public static final x0_2 c = new x0_2();

    private x0_2() {
    }
}
