// Stand-in for Play Core's SplitCompat dex-path hook (Play Core is not served): i builds the
// class loader's dex path elements for the given files (makePathElements).
package bb;

import java.io.File;
import java.util.ArrayList;

public interface g_2 {

    Object[] i(Object receiver, ArrayList files, File directory, ArrayList suppressed);
}
