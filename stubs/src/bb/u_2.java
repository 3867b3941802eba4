// Stand-in for a Play Core split-install interface (Play Core is not served): a() supplies the
// object the installer works with.
package bb;

public interface u_2 {

    Object a();
}
