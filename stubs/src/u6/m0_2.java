// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class m0_2 extends v_2 {

    public static final m0_2 c = new m0_2();

    private m0_2() {
    }
}
