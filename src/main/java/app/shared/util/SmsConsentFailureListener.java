/*
 * A Play services task failure listener that prints the failure's stack trace and writes a fixed
 * debug line under the pgdebug tag.
 */
package app.shared.util;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.paytm.pgsdk.PaytmPGActivity;

public final class SmsConsentFailureListener implements OnFailureListener {
    public Object data;

    public SmsConsentFailureListener(PaytmPGActivity layoutCompatActivity) {

    }

    @Override
    public final void onFailure(Exception exception) {

        exception.printStackTrace();

        Log.d("pgdebug", "initSmsConsent:Error");

    }
}
