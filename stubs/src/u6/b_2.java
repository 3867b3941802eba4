// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class b_2 extends v_2 {

    public static final b_2 c = new b_2();

    private b_2() {
    }
}
