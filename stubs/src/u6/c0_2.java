// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class c0_2 extends v_2 {

    public static final c0_2 c = new c0_2();

    private c0_2() {
    }
}
