// Stand-in for Play Core's SplitCompat holder (Play Core is not served): storage is the split file
// store, whose cleanup removes splits no longer installed.
package app.util.delegate;

import java.io.File;

public final class SplitCompatStorage {

    /** The split file store under a root directory. */
    public static final class Storage {
        public final File root;

        public Storage(File root) {
            this.root = root;
        }

        public void cleanup() {
            File[] files = root.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.getName().endsWith(".tmp")) {
                        f.delete();
                    }
                }
            }
        }
    }

    public final Storage storage;

    public SplitCompatStorage(Storage storage) {
        this.storage = storage;
    }
}
