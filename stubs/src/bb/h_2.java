// Stand-in for Play Core's SplitCompat class-loader hooks (Play Core is not served): g verifies
// and extracts one split APK (file) into the given directory file, h adds native library
// directories to the class loader.
package bb;

import java.io.File;
import java.util.HashSet;

public interface h_2 {

    boolean g(ClassLoader classLoader, File file, File secondFile, boolean flag);

    void h(ClassLoader classLoader, HashSet files);
}
