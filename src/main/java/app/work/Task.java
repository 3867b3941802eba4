package app.work;

import android.content.Intent;

/**
 * One queued unit of work: its intent, and the call that reports it done.
 */
public interface Task {
    Intent getIntent();

    void complete();
}
