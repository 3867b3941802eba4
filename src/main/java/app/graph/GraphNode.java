package app.graph;

import javax.inject.Provider;

/**
 * A node of AppGraph: get() resolves its dependencies (asking those that are providers for
 * their value) and supplies them, in order, as the part this node stands for.
 */
public class GraphNode implements Provider<Object[]> {
    public final Object[] dependencies;

    public GraphNode(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object[] get() {
        Object[] resolved = new Object[dependencies.length];
        for (int i = 0; i < dependencies.length; i++) {
            Object dependency = dependencies[i];
            resolved[i] = dependency instanceof Provider ? ((Provider) dependency).get() : dependency;
        }
        return resolved;
    }
}
