// Stand-in for kotlinx.coroutines' LimitedDispatcher (kotlinx-coroutines is not on the class
// path): its task queue, P() = obtainTaskOrDeallocateWorker, c the dispatcher it runs on.
package kg;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class h_2 {

    public final g_2 c;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public h_2(g_2 dispatcher) {
        this.c = dispatcher;
    }

    public Runnable P() {
        return queue.poll();
    }
}
