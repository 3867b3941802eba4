// Stand-in for a Play Core split-install object (Play Core is not served), made by AppUtils kind 1.
package ya;

public final class f0_2 {
}
