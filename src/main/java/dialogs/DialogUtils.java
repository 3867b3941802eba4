package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import app.callbacks.LayoutIds;
import app.callbacks.SwitchClickListener;
import app.callbacks.ViewIds;

public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * Shows the forfeit confirmation (dialog_forfeit_confirmation). Confirm hands the dialog and
     * onConfirm to SwitchClickListener kind 6, which closes the dialog and runs the action that
     * onConfirm carries; cancel and close only dismiss it.
     */
    public static Dialog showConfirmDialog(Context context, Object onConfirm) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.dialog_forfeit_confirmation);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.findViewById(ViewIds.btnConfirmForfeit).setOnClickListener(new SwitchClickListener(6, dialog, onConfirm));
        dialog.findViewById(ViewIds.btnCancelForfeit).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(ViewIds.btnCloseForfeitDialog).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
