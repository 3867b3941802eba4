// Stand-in for firebase-components' ComponentContainer (not on the class path): a(cls) = get(Class),
// c(key) = get(Qualified).
package components;

public interface ComponentContainer {

    Object a(Class cls);

    Object c(ComponentKey key);
}
