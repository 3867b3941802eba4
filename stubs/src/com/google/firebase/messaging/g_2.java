// Stand-in for firebase-messaging's FcmBroadcastProcessor (g_2 in the app): c is its lock, a(context,
// intent) hands a messaging intent to the app's messaging service and answers the result code
// (-1 when the service was started, 404 when none handles the intent).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class g_2 {
    public static final Object c = new Object();

    private g_2() {
    }

    public static Task<Integer> a(Context context, Intent intent) {
        synchronized (c) {
            Intent service = new Intent(intent).setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                    .setPackage(context.getPackageName());
            return Tasks.forResult(context.startService(service) != null ? -1 : 404);
        }
    }
}
