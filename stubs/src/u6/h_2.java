// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class h_2 extends v_2 {

    public static final h_2 c = new h_2();

    private h_2() {
    }
}
