// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class f0_2 extends v_2 {

    public static final f0_2 c = new f0_2();

    private f0_2() {
    }
}
