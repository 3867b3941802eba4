// Stand-in for an ads executor wrapper (ads internals are not served): runs tasks on the given
// executor.
package b3;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {

    public final Executor executor;
    public final int kind;

    public a_2(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
