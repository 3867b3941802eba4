/*
 * Hides the soft keyboard when the user touches a view on the deposit screen. Both modes do the
 * same thing. onTouch always returns false, so the touch is not consumed and the view's own
 * handling still runs.
 */
package app.callbacks;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rendanix.games.DepositActivity;

public final class DepositTouchListener implements View.OnTouchListener {
    public final DepositActivity activity;
    public final int mode;

    public DepositTouchListener(DepositActivity depositActivity, int i) {
        this.mode = i;
        this.activity = depositActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                final InputMethodManager manager = (InputMethodManager) this.activity.depositActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (view != null) {
                    // A null view skips the hide. Otherwise the view's window token identifies the
                    // window whose keyboard is closed, with no extra hide flags.
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            default:
                final InputMethodManager manager2 = (InputMethodManager) this.activity.depositActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (view != null) {
                    manager2.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
        }
        return false;
    }
}
