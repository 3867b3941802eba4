// Stand-in for a kotlinx.coroutines dispatcher (kotlinx-coroutines is not on the class path): O()
// = isDispatchNeeded, N(context, block) = dispatch; here it runs blocks on a single thread.
package kg;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class g_2 {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public boolean O() {
        return true;
    }

    public void N(Object context, Runnable block) {
        executor.execute(block);
    }
}
