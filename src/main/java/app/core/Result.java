package app.core;

/**
 * The outcome of a step that may fail: a Success holding its value, or an ErrorResult holding
 * what was thrown. Callers switch over the two kinds instead of catching.
 */
public sealed interface Result permits Success, ErrorResult {
}
