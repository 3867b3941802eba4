/*
 * A dialog button listener whose action code, fixed at construction, chooses the click's effect. 0
 * runs the payment activity's back handling, 1 calls dismiss on that activity's e, and any other
 * value finishes the game webview activity. The stored activity must be the class that case casts
 * to, or the click throws ClassCastException.
 */
package app.shared.util;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.rendanix.games.PokerGameWebviewActivity;
import com.paytm.pgsdk.PaytmPGActivity;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;

    public DialogActionListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                PaytmPGActivity paytmPGActivity = (PaytmPGActivity) activity;
                paytmPGActivity.onBackPressed();
                break;
            case 1:
                PaytmPGActivity paytmActivity = (PaytmPGActivity) activity;
                paytmActivity.e.dismiss();
                break;
            default:
                PokerGameWebviewActivity mainActivity = (PokerGameWebviewActivity) activity;
                mainActivity.finish();
                break;
        }

    }
}
