// Stand-in for the ads intent launcher listener with its callback (ads internals are not served):
// h4 is told once an intent has been launched.
package f8;

public interface a_2 extends h8.i_2 {

    void h4();
}
