/*
 * Resizes a deposit screen's payment WebView when the soft keyboard opens or closes, checked on
 * each global layout pass. The mode picks which type the stored MainActivity is cast to: 0 for
 * DepositActivity, anything else for DepositActivityNew, so the instance passed in must match or
 * the cast fails. Both branches do the same measurement on their own root view.
 */
package app.callbacks;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.rendanix.games.DepositActivity;
import com.rendanix.games.DepositActivityNew;
import com.rendanix.games.MainActivity;

public final class KeyboardResizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final MainActivity activity;

    public KeyboardResizeListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // The keyboard counts as open when it covers more than 15% of the root view
        switch (mode) {
            case 0:
                DepositActivity depositActivity = (DepositActivity) activity;
                int DEFAULT_PAGE = DepositActivity.DEFAULT_PAGE;

                Rect r = new Rect();
                depositActivity.rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = depositActivity.rootView.getHeight();
                // The keyboard height is the root view's height minus the bottom of the visible
                // window frame. With a height of 2000 and a frame bottom of 1200 this is 800,
                // above the 300 limit, so the WebView is set to 1200; a frame bottom of 1950 gives
                // 50 and restores MATCH_PARENT.
                int keypadHeight = screenHeight - r.bottom;

                // Only a visible WebView is touched; otherwise its layout params are left as they
                // are.
                if (depositActivity.paymentWebView.getVisibility() == View.VISIBLE) {
                    if (keypadHeight > screenHeight * 0.15) {
                        ViewGroup.LayoutParams layoutParams = depositActivity.paymentWebView.getLayoutParams();
                        layoutParams.height = screenHeight - keypadHeight;
                    } else {
                        depositActivity.paymentWebView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    // requestLayout makes the new height take effect, since changing the params
                    // alone does not re-measure.
                    depositActivity.paymentWebView.requestLayout();
                }
                break;

            default:
                DepositActivityNew depositActivityNew = (DepositActivityNew) activity;
                int zeroConstant = DepositActivityNew.zeroConstant;

                Rect rect = new Rect();
                depositActivityNew.contentView.getWindowVisibleDisplayFrame(rect);
                int screenHeightValue = depositActivityNew.contentView.getHeight();
                int keypadHeightValue = screenHeightValue - rect.bottom;

                if (depositActivityNew.paymentWebView.getVisibility() == View.VISIBLE) {
                    if (keypadHeightValue > screenHeightValue * 0.15) {
                        ViewGroup.LayoutParams layoutParams = depositActivityNew.paymentWebView.getLayoutParams();
                        layoutParams.height = screenHeightValue - keypadHeightValue;
                    } else {
                        depositActivityNew.paymentWebView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    depositActivityNew.paymentWebView.requestLayout();
                }
                break;
        }
    }
}
