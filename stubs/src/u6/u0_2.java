// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class u0_2 extends v_2 {

    public static final u0_2 c = new u0_2();

    private u0_2() {
    }
}
