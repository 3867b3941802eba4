package app.init;

import app.loading.InitContext;

/**
 * Runs one start-up initialisation and reports its end to the given context.
 */
public interface Initializer {
    void initialize(InitContext startup);
}
