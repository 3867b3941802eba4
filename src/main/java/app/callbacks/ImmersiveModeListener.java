/*
 * Keeps a window's decor view in sticky immersive fullscreen. When the system reports a visibility
 * state without the fullscreen flag, it sets the full set of layout and hide flags on the view
 * again.
 */
package app.callbacks;

import android.view.View;

public final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {

    /**
     * The view whose system UI flags are reapplied. It is fixed at construction and never
     * null-checked before use.
     */
    public final View decorView;

    public ImmersiveModeListener(View decorView) {
        this.decorView = decorView;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // The mask tests only the fullscreen bit. For example, visibility 0 (bars shown) gives 0
        // and triggers the reset. A value with the fullscreen bit set gives a nonzero result and
        // does nothing, so a later callback that reports fullscreen again does not reapply the
        // flags.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // restore sticky immersive fullscreen with hidden navigation
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
