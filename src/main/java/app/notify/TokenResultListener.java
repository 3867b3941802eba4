/*
 * Completes a TaskCompletionSource with a jc.a_2 record's field a once a record whose field b is
 * UNREGISTERED, REGISTERED or REGISTER_ERROR arrives through a. Because trySetResult leaves an
 * already completed task unchanged, later matching records return true without changing the
 * result.
 */
package app.notify;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenResultListener implements ic.h_2 {
    public final TaskCompletionSource task;

    public TokenResultListener(TaskCompletionSource taskCompletionSource) {
        this.task = taskCompletionSource;
    }

    @Override
    public final boolean a(jc.a_2 registrationRecord) {
        jc.c_2 registrationStatus = jc.c_2.UNREGISTERED;
        jc.c_2 registrationStatus2 = registrationRecord.b;
        if (registrationStatus2 == registrationStatus || registrationStatus2 == jc.c_2.REGISTERED || registrationStatus2 == jc.c_2.REGISTER_ERROR) {
            this.task.trySetResult(registrationRecord.a);
            return true;
        }
        return false;
    }

    @Override
    public final boolean b(Exception exception) {
        // Exceptions never complete the task, which stays pending.
        return false;
    }
}
