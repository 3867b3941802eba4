// Stand-in for the Cashfree SDK's payment verification sheets (SDK not served; the app's copy
// lacks them): a bottom sheet that shows a countdown (timerView) while a payment is confirmed, with
// two views it reveals in turn. callback is the checkout activity.
package app.checkout.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class VerificationSheet extends BottomSheetDialog {

    public final Object callback;
    public final TextView timerView;
    public final View primaryRevealView;
    public final View secondaryRevealView;
    public CountDownTimer primaryTimer;
    public CountDownTimer secondaryTimer;

    protected VerificationSheet(Context context, Object callback) {
        super(context);
        this.callback = callback;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        timerView = new TextView(context);
        primaryRevealView = new View(context);
        secondaryRevealView = new View(context);
        primaryRevealView.setVisibility(View.INVISIBLE);
        secondaryRevealView.setVisibility(View.INVISIBLE);
        content.addView(timerView);
        content.addView(primaryRevealView);
        content.addView(secondaryRevealView);
        setContentView(content);
    }
}
