// Stand-in for Play Core's failure logger of the pack sync (Play Core is not served).
package packs;

import com.google.android.gms.tasks.OnFailureListener;

public final class PackListener implements OnFailureListener {

    public static final PackListener INSTANCE = new PackListener();

    @Override
    public void onFailure(Exception e) {
        PackDirectory.logger.error("Could not sync active asset packs. %s", new Object[] {e});
    }
}
