// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class j0_2 extends v_2 {

    public static final j0_2 c = new j0_2();

    private j0_2() {
    }
}
