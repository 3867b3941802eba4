// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class b1_2 extends v_2 {

    public static final b1_2 c = new b1_2();

    private b1_2() {
    }
}
