// Stand-in for EventBus's PendingPostQueue (package-private in the served library) as the app's
// merged classes name it (kind 28): f() = poll, null when empty.
package r7;

import java.util.concurrent.ConcurrentLinkedQueue;

import xg.h_2;

public final class a_2 {

    public final int kind;
    private final ConcurrentLinkedQueue<h_2> queue = new ConcurrentLinkedQueue<>();

    public a_2(int kind) {
        this.kind = kind;
    }

    public void e(h_2 pendingPost) {
        queue.add(pendingPost);
    }

    public h_2 f() {
        return queue.poll();
    }
}
