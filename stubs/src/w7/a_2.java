// Stand-in for an ads module's provided value (ads internals are not served): f is null until set.
package w7;

public final class a_2 {

    public static Object f;

    private a_2() {
    }
}
