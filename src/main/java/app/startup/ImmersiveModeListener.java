/*
 * Keeps a view in sticky immersive full-screen mode by setting the layout and hide flags again
 * whenever the system reports that the bars are visible.
 */
package app.startup;

import android.view.View;

public final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public ImmersiveModeListener(View view) {
        this.view = view;
    }

    // Restores the immersive flags once the system bars are shown again.
    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Bit 4 is SYSTEM_UI_FLAG_FULLSCREEN; when it is clear the status bar is showing, so the
        // full flag set is applied again.
        if ((visibility & 4) == 0) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
