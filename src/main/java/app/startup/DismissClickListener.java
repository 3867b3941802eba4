package app.startup;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses the given dialog when triggered.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    /**
     * @param dialog The dialog instance to dismiss when the attached view is clicked.
     * @param mode   Selects the branch in {@link #onClick(View)}; every branch dismisses.
     */
    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    /**
     * Dismisses the wrapped {@link Dialog} on every click.
     *
     * @param view The view that was clicked (unused).
     */
    @Override
    public final void onClick(View view) {
        // Both branches dismiss the dialog, so every mode value gives the same result.
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
