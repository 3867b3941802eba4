// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class d1_2 extends v_2 {

    public static final d1_2 c = new d1_2();

    private d1_2() {
    }
}
