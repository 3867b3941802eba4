// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class a1_2 extends v_2 {

    public static final a1_2 c = new a1_2();

    private a1_2() {
    }
}
