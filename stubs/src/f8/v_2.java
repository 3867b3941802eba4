// Stand-in for the ads services registry (ads internals are not served): b() hands back the
// shared instance.
package f8;

public final class v_2 {

    private static final v_2 INSTANCE = new v_2();

    private v_2() {
    }

    public static v_2 b() {
        return INSTANCE;
    }
}
