// Stand-in for Play Core's Task (Play Core is not served): the result of fetching the packs map,
// complete when made; listeners run on the executor given.
package packs;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class PackFetchTask {

    public final Object result;
    public final Exception exception;

    public PackFetchTask(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public PackFetchTask addSuccessListener(Executor executor, OnSuccessListener listener) {
        if (exception == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    public PackFetchTask addFailureListener(Executor executor, OnFailureListener listener) {
        if (exception != null) {
            executor.execute(() -> listener.onFailure(exception));
        }
        return this;
    }
}
