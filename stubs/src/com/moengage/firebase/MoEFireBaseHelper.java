// Stand-in for MoEngage's com.moengage.firebase.MoEFireBaseHelper (MoEngage SDK not served): the
// app keeps the one instance in the static field a.
package com.moengage.firebase;

public final class MoEFireBaseHelper {
    public static MoEFireBaseHelper a;

    public MoEFireBaseHelper() {
    }
}
