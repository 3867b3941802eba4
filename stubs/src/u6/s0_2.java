// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class s0_2 extends v_2 {

    public static final s0_2 c = new s0_2();

    private s0_2() {
    }
}
