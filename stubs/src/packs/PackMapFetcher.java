// Stand-in for Play Core's asset pack service client (Play Core is not served): with no Play Store
// to ask, the installed versions come back as the answer.
package packs;

import java.util.Map;

public final class PackMapFetcher {

    public PackFetchTask fetch(Map installedVersions) {
        return new PackFetchTask(installedVersions, null);
    }
}
