// Stand-in for the base of a family of ads provider singletons (ads internals are not served): each
// subclass keeps its one instance in the static field c.
package u6;

public abstract class v_2 {
}
