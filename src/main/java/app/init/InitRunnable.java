package app.init;

import java.util.concurrent.ThreadPoolExecutor;

import app.loading.InitContext;

/**
 * The background step of an Initializer: reports the outcome to startup, then shuts the
 * executor down so its worker thread ends. Nothing has to be loaded in this app, so the step
 * reports success unless startup itself throws.
 */
public final class InitRunnable implements Runnable {
    public final Initializer owner;
    public final InitContext startup;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public InitRunnable(Initializer owner, InitContext startup, ThreadPoolExecutor executor, int kind) {
        this.owner = owner;
        this.startup = startup;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            startup.onLoaded();
        } catch (Throwable throwable) {
            startup.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
