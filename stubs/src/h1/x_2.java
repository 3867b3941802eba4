// Stand-in for androidx.multidex's ZipUtil.CentralDirectory (multidex is not served): where a zip
// file's central directory starts (b) and how long it is (c).
package h1;

public final class x_2 {

    /** Offset of the central directory from the start of the file. */
    public long b;
    /** Size of the central directory in bytes. */
    public long c;
}
