// Stand-in for a Firebase component (not served) built from the app and its background and
// blocking executors.
package provider;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;

public final class ProviderClickListener {

    public final FirebaseApp app;
    public final Executor backgroundExecutor;
    public final Executor blockingExecutor;

    public ProviderClickListener(FirebaseApp app, Executor backgroundExecutor, Executor blockingExecutor) {
        this.app = app;
        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
    }
}
