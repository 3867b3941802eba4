// Stand-in for a Play Core split-install object (Play Core is not served), made by AppUtils for
// every kind but 1.
package ab;

public final class a_2 {
}
