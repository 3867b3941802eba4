// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class d0_2 extends v_2 {

    public static final d0_2 c = new d0_2();

    private d0_2() {
    }
}
