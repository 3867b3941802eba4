package androidx.appcompat.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The app's touch listeners for scrolling screens, one per kind a (2 add bank details, 4 and 7
 * withdrawal, 5 and 6 lobby); b is the screen. A touch on the scroll area closes the soft keyboard
 * and takes the focus off the field being edited; the touch itself is left to the scroll view.
 */
public final class KeyboardHidingTouchListener implements View.OnTouchListener {
    public final Object b;
    public final int a;

    public KeyboardHidingTouchListener(Object b, int kind) {
        this.b = b;
        this.a = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View focused = view.getRootView().findFocus();
            if (focused != null) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
                focused.clearFocus();
            }
        }
        return false;
    }
}
