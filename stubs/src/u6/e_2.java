// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class e_2 extends v_2 {

    public static final e_2 c = new e_2();

    private e_2() {
    }
}
