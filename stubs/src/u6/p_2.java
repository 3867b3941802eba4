// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class p_2 extends v_2 {

    public static final p_2 c = new p_2();

    private p_2() {
    }
}
