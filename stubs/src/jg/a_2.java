// Stand-in for kotlinx.coroutines.internal.Symbol NULL of kotlinx.coroutines.flow.internal
// (kotlinx-coroutines is not on the class path): the marker stored in place of a null value.
package jg;

public final class a_2 {

    public static final a_2 a = new a_2();

    @Override
    public String toString() {
        return "NULL";
    }
}
