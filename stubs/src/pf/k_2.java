// Stand-in for kotlin.coroutines.EmptyCoroutineContext as the app's copies name it (a = INSTANCE).
package pf;

public final class k_2 {

    public static final Object a = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private k_2() {
    }
}
