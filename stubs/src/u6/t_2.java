// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class t_2 extends v_2 {

    public static final t_2 c = new t_2();

    private t_2() {
    }
}
