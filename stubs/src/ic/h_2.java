// Stand-in for firebase-installations' StateListener (not served): told of each new installation
// record state (a) and of failures (b); returns true once it is done and can be dropped.
package ic;

public interface h_2 {

    boolean a(jc.a_2 registrationRecord);

    boolean b(Exception exception);
}
