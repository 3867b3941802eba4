// Stand-in for the Cashfree SDK's OTP/3-D Secure verification screen
// com.cashfree.pg.core.api.ui.CashfreeCoreNativeVerificationActivity (SDK not served). No bank can
// verify anything here: C(activity, dialog, which) handles the "cancel verification?" dialog's
// buttons, and confirming ends the verification unpaid.
package com.cashfree.pg.core.api.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public class CashfreeCoreNativeVerificationActivity extends AppCompatActivity {
    public static void C(CashfreeCoreNativeVerificationActivity activity, DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.setResult(RESULT_CANCELED);
            activity.finish();
        }
    }
}
