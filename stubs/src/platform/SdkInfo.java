// Stand-in for a merged group of Firebase library callbacks (not served), keyed by kind: 12 target
// SDK, 13 min SDK, 14 device type, other kinds the installer package as version extractors; as a
// Continuation it hands the task's result on unchanged.
package platform;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import sdkinfo.SdkInfoSource;

public final class SdkInfo implements SdkInfoSource, Continuation {

    public final int kind;

    public SdkInfo(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return task.getResult();
    }
}
