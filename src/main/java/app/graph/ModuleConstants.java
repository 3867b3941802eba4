package app.graph;

import javax.inject.Provider;

import app.settings.ModuleSettings;

/**
 * The graph's fixed configuration: config supplies the module settings.
 */
public final class ModuleConstants {
    public static final Provider config = new GraphNode(new ModuleSettings());

    private ModuleConstants() {
    }
}
