// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class p0_2 extends v_2 {

    public static final p0_2 c = new p0_2();

    private p0_2() {
    }
}
