// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class q_2 extends v_2 {

    public static final q_2 c = new q_2();

    private q_2() {
    }
}
