// Stand-in for firebase-components' traced Component (not on the class path): a factory whose
// calls are wrapped in a trace section of the given name.
package components;

public final class TracedFactory {

    public final String name;
    public final ComponentFactory delegate;

    public TracedFactory(String name, ComponentFactory delegate) {
        this.name = name;
        this.delegate = delegate;
    }
}
