// Stand-in for a Play services request whose result is handed over on the main thread (the
// library internals are not served): deliver passes result to the listener.
package app.auth;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SessionRequest {

    public final TaskCompletionSource listener;
    public Object result;

    public SessionRequest(TaskCompletionSource listener, Object result) {
        this.listener = listener;
        this.result = result;
    }

    public void deliver(Object result) {
        listener.trySetResult(result);
    }
}
