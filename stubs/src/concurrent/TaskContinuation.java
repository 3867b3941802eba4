// Stand-in for a merged group of Firebase library executors (not served), keyed by kind: each runs
// the task directly on the calling thread.
package concurrent;

import java.util.concurrent.Executor;

public final class TaskContinuation implements Executor {

    public final int kind;

    public TaskContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
