// Stand-in for Play Core's SplitCompat file helpers (Play Core is not served): kind picks the
// helper; u extracts the native libraries of one split APK, which needs Play Core itself, so here
// it reports that nothing was extracted.
package qa;

import java.io.File;

public final class e_2 {

    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    public static boolean u(ClassLoader classLoader, File file, File secondFile, boolean flag,
            Object verifier, String suffix, Object extractor) {
        return false;
    }
}
