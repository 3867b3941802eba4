// Stand-in for the device-fingerprint library's pair of a signal binding and its getter (the
// library is not served).
package app.pairs;

public final class BytesFlagPair<A, B> {

    public final A first;
    public final B second;

    public BytesFlagPair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
