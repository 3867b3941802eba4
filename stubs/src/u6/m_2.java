// Stand-in for one ads provider singleton (ads internals are not served).
package u6;

public final class m_2 extends v_2 {

    public static final m_2 c = new m_2();

    private m_2() {
    }
}
