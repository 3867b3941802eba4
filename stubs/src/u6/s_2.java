// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class s_2 extends v_2 {

    public static final s_2 c = new s_2();

    private s_2() {
    }
}
