// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class l0_2 extends v_2 {

    public static final l0_2 c = new l0_2();

    private l0_2() {
    }
}
