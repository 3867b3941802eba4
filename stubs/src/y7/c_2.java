// Stand-in for an ads module's provided value (ads internals are not served): a fresh one is made
// per request, tagged with the kind given.
package y7;

public final class c_2 {

    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
