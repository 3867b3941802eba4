// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class j_2 extends v_2 {

    public static final j_2 c = new j_2();

    private j_2() {
    }
}
