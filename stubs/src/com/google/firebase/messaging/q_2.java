// Stand-in for firebase-messaging's RequestDeduplicator (q_2 in the app): b maps a request key to
// the task in flight for it, so concurrent token requests share one task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class q_2 {
    public final Map<String, Task<?>> b = new HashMap<>();
}
