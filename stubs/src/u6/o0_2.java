// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class o0_2 extends v_2 {

    public static final o0_2 c = new o0_2();

    private o0_2() {
    }
}
