// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class d_2 extends v_2 {

    public static final d_2 c = new d_2();

    private d_2() {
    }
}
