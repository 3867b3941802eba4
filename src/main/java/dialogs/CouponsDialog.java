package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The coupon picker of the new deposit screen: a title-less dialog whose content (the coupon and
 * gateway-coupon lists) the screen sets itself.
 */
public final class CouponsDialog extends Dialog {

    public CouponsDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
