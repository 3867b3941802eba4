// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class v0_2 extends v_2 {

    public static final v0_2 c = new v0_2();

    private v0_2() {
    }
}
