// Stand-in for the Cashfree SDK's UPI app chooser sheet (SDK not served): one row per UPI app of
// the list; a tap on a row (ButtonClickListener kind 5, tagged with the app's UpiTag) starts the
// UPI intent payment through listener.activity and closes the sheet.
package app.checkout.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.a_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.callbacks.ButtonClickListener;
import app.checkout.view.UpiTag;
import payment.PaymentInfo;

public final class UpiIntentSheet extends BottomSheetDialog {

    /** Read by the copy's code only to make sure the class is set up. */
    public static final int INIT_MARKER = 0;

    /** Who is told of the chosen app: the checkout activity. */
    public static final class Listener {
        public final CashfreeNativeCheckoutActivity activity;
        public final a_2 onClose;

        public Listener(CashfreeNativeCheckoutActivity activity, a_2 onClose) {
            this.activity = activity;
            this.onClose = onClose;
        }
    }

    public final Listener listener;
    public final PaymentInfo paymentInfo;
    public final CFTheme theme;

    public UpiIntentSheet(CashfreeNativeCheckoutActivity activity, List apps, PaymentInfo paymentInfo, CFTheme theme, a_2 onClose) {
        super(activity);
        this.listener = new Listener(activity, onClose);
        this.paymentInfo = paymentInfo;
        this.theme = theme;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        ButtonClickListener clickListener = new ButtonClickListener(this, 5);
        if (apps != null) {
            for (Object item : apps) {
                CFUPIApp app = (CFUPIApp) item;
                TextView row = new TextView(activity);
                row.setText(app.getDisplayName());
                row.setTag(new UpiTag(PaymentMode.UPI_INTENT, app.getAppId(), app.getBase64Icon(), app.getDisplayName()));
                row.setOnClickListener(clickListener);
                content.addView(row);
            }
        }
        setContentView(content);
        setOnDismissListener(dialog -> {
            if (onClose != null) {
                onClose.a();
            }
        });
    }
}
