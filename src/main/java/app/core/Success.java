package app.core;

/** A step that worked; value is what it produced (it may itself be a Result). */
public final class Success implements Result {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Success(" + value + ")";
    }
}
