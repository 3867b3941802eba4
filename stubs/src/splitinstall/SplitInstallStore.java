// Stand-in for Play Core's split install store (Play Core is not served): the one instance per
// process, made on first use.
package splitinstall;

import android.content.Context;

import splitstate.SplitInstallState;

public final class SplitInstallStore extends SplitInstallState {

    public static SplitInstallStore instance;

    public final Context context;

    public SplitInstallStore(Context context) {
        this.context = context;
    }
}
