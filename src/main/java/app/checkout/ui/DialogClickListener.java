/*
 * Handles the exit dialog's buttons by kind. Kind 0 only dismisses; any other kind first calls a()
 * on the dialog's callback, then dismisses.
 */
package app.checkout.ui;

import android.view.View;

import listeners.ExitListener;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final ExitDialog dialog;

    public DialogClickListener(ExitDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ExitDialog dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.dismiss();
                return;
            default:
                // The callback runs before dismiss; ExitDialog's constructor only accepts an a_2,
                // so this cast holds.
                ExitListener exitListener = dialog.callback;
                ((com.cashfree.pg.ui.hidden.checkout.a_2) exitListener).a();
                dialog.dismiss();
                return;
        }
    }
}
