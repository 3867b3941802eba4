// Stand-in for firebase-components' Qualified (not on the class path): a type named together with
// the annotation that qualifies it (for example a @Background Executor).
package components;

public final class ComponentKey {

    public final Class qualifier;
    public final Class type;

    public ComponentKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentKey)) {
            return false;
        }
        ComponentKey other = (ComponentKey) o;
        return type.equals(other.type) && qualifier.equals(other.qualifier);
    }

    @Override
    public int hashCode() {
        return 31 * type.hashCode() + qualifier.hashCode();
    }

    @Override
    public String toString() {
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
