/*
 * Records whether a finger is down on the view in a shared one-element array, so code holding the
 * same array can check it.
 */
package app.home;

import android.view.MotionEvent;
import android.view.View;

public final class PressHoldTouchListener implements View.OnTouchListener {
    public final boolean[] pressed;
    public PressHoldTouchListener(boolean[] pressed){
        this.pressed = pressed;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed[0] = true;
                break;
            case MotionEvent.ACTION_UP:
            // Cancel also clears the flag, so an intercepted gesture does not leave it stuck true.
            case MotionEvent.ACTION_CANCEL:
                pressed[0] = false;
                break;
        }
        return false; // allow click events to continue
    }
}
