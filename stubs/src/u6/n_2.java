// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class n_2 extends v_2 {

    public static final n_2 c = new n_2();

    private n_2() {
    }
}
