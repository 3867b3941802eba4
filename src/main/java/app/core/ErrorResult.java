package app.core;

/** A step that failed; error is what it threw. */
public final class ErrorResult implements Result {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ErrorResult(" + error + ")";
    }
}
