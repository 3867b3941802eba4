package app.graph;

/**
 * A graph node made of five parts; kind tells the composites of the graph apart (0 the root,
 * 1 the display, 2 the view models).
 */
public final class CompositeFactory extends GraphNode {
    public final int kind;

    public CompositeFactory(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        super(first, second, third, fourth, fifth);
        this.kind = kind;
    }
}
