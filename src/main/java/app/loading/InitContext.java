package app.loading;

/**
 * Receives the outcome of a background initialisation.
 */
public interface InitContext {
    void onLoaded();

    void onFailed(Throwable throwable);
}
