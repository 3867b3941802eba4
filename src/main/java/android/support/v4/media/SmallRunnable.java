package android.support.v4.media;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;

import app.compat.CompatDispatcher;
import app.startup.ZenbedexRiskManager;

/**
 * The app's small runnables, one per kind. b and c hold what the kind works on.
 * 14: fetches the FCM registration token for the splash screen held in c; CompatDispatcher(17)
 * receives the result and reads the activity back from c.
 * 15: stores the device-risk payload (c) on the ZenbedexRiskManager (b) as its blackBox text.
 */
public final class SmallRunnable implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public SmallRunnable(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 14:
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CompatDispatcher(this, 17));
                return;
            case 15:
                ((ZenbedexRiskManager) this.b).blackBox = ((JSONObject) this.c).toString();
                return;
            default:
                Log.w("SmallRunnable", "No runnable for kind " + this.a);
        }
    }
}
