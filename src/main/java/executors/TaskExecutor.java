package executors;

import java.util.concurrent.Executor;

/**
 * An executor that jobs run on.
 */
public interface TaskExecutor extends Executor {
}
