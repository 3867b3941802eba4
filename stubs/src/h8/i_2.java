// Stand-in for the ads intent launcher listener (ads internals are not served).
package h8;

public interface i_2 {
}
