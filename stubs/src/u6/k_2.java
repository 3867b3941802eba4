// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class k_2 extends v_2 {

    public static final k_2 c = new k_2();

    private k_2() {
    }
}
