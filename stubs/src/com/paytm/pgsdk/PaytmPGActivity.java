// Stand-in for the Paytm payment SDK's payment-page activity com.paytm.pgsdk.PaytmPGActivity (SDK
// not served). Billing can't happen here, so no page is opened and every transaction stays unpaid:
// leaving the screen (back) ends it as cancelled. e is the "cancel transaction?" dialog the SDK
// shows, when open.
package com.paytm.pgsdk;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class PaytmPGActivity extends AppCompatActivity {
    public static final String EXTRA_STATUS = "STATUS";
    public static final String STATUS_CANCELLED = "TXN_CANCELLED";

    public Dialog e;

    @Override
    public void onBackPressed() {
        if (e != null && e.isShowing()) {
            e.dismiss();
        }
        setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_STATUS, STATUS_CANCELLED));
        finish();
    }
}
