// Stand-in for an ads module's provided singleton (ads internals are not served): d is the value
// a provider hands out.
package w7;

public final class o_2 {

    public static final o_2 d = new o_2();

    private o_2() {
    }
}
