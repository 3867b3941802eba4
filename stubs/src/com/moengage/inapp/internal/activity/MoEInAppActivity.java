// Stand-in for MoEngage's in-app message activity (SDK not served); a is its log tag.
package com.moengage.inapp.internal.activity;

import android.app.Activity;

public class MoEInAppActivity extends Activity {
    public final String a = "InApp_8.3.0_MoEInAppActivity";
}
