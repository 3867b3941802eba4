package app.checkout.ui;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Kind 0 leaves the sheet in its default state. Other kinds expect the dialog to be a
 * BottomSheetDialog and expand it (state 3) once it is shown.
 */
public final class ShowListener implements DialogInterface.OnShowListener {

    public final int kind;

    public ShowListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.kind;
        switch (i) {
            case 0:
                // nothing to do for the net banking sheet
                int i2 = CheckoutBottomSheet.KIND_NET_BANKING;
                return;
            default:
                int i3 = UpiIntentSheet.INIT_MARKER;
                BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(com.google.android.material.R.id.design_bottom_sheet)).setState(3);
                return;
        }
    }
}
