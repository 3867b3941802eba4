// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class a_2 extends v_2 {

    public static final a_2 c = new a_2();

    private a_2() {
    }
}
