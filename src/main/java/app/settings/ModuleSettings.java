package app.settings;

/**
 * Settings shared by the graph's modules; none are configurable in this app.
 */
public final class ModuleSettings {
}
