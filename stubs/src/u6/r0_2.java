// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class r0_2 extends v_2 {

    public static final r0_2 c = new r0_2();

    private r0_2() {
    }
}
