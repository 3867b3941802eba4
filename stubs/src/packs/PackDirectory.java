// Stand-in for Play Core's asset pack storage (Play Core is not served): one directory per pack
// under the packs root, each holding one directory per version.
package packs;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PackDirectory {

    /** The library's logger: error(message, args) formats with String.format. */
    public static final class PackLogger {
        private final Logger logger = Logger.getLogger("AssetPackStorage");

        public void error(String message, Object[] args) {
            logger.log(Level.SEVERE, args.length == 0 ? message : String.format(message, args));
        }
    }

    /** Answers the version the app currently has. */
    public static final class VersionClock {
        public final long version;

        public VersionClock(long version) {
            this.version = version;
        }

        public long current() {
            return version;
        }
    }

    public static final PackLogger logger = new PackLogger();

    public final File root;
    public final VersionClock clock;

    public PackDirectory(File root, VersionClock clock) {
        this.root = root;
        this.clock = clock;
    }

    public File getPacksRoot() {
        return root;
    }

    public ArrayList listPackDirectories() {
        ArrayList result = new ArrayList();
        File[] files = root.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    result.add(f);
                }
            }
        }
        return result;
    }

    /** The pack's info, or null when it has no version directory. */
    public PackInfo readInfo(String packName) {
        File packDir = new File(root, packName);
        long version = latestVersion(packDir);
        return version < 0 ? null : new PackInfo(packName, version);
    }

    /** Deletes every version directory of dir but the latest. */
    public static void prune(File dir) {
        long latest = latestVersion(dir);
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (!f.getName().equals(String.valueOf(latest))) {
                delete(f);
            }
        }
    }

    /** The highest numeric child name of dir, or -1 when there is none. */
    public static long latestVersion(File dir) {
        long latest = -1;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                try {
                    latest = Math.max(latest, Long.parseLong(f.getName()));
                } catch (NumberFormatException e) {
                    // not a version directory
                }
            }
        }
        return latest;
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
