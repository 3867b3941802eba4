// Stand-in for firebase-components' ComponentFactory (firebase-components is not on the class
// path): builds one component's instance from the container.
package components;

public interface ComponentFactory {

    Object create(ComponentContainer container);
}
