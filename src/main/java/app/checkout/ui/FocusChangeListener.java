/*
 * Reacts to focus changes for two targets, chosen by kind. Kind 0 targets a CheckoutBottomSheet:
 * it expands the sheet when the search field gains focus and does nothing on focus loss. Any other
 * kind targets a UpiView. There, losing focus hides the soft keyboard and gaining it selects vpa.
 * In both cases the pay button is disabled when m8_2.g0 returns true for the VPA text.
 */
package app.checkout.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import app.checkout.view.UpiView;

import com.google.android.gms.internal.firebase_auth_api.m8_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public FocusChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                BottomSheetDialog dialog = (CheckoutBottomSheet) obj;
                if (z) {
                    // state 3 expands the bottom sheet while the field has focus
                    BottomSheetBehavior.from((FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)).setState(3);
                    return;
                } else {
                    dialog.getClass();
                    return;
                }
            default:
                UpiView upiView = (UpiView) obj;
                if (!z) {
                    upiView.getClass();
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                } else {
                    upiView.updateSelection("vpa");
                }
                // Runs after either focus branch; this listener only ever disables the button,
                // never enables it.
                if (m8_2.g0(upiView.vpaInput.getText().toString())) {
                    upiView.payButton.setEnabled(false);
                    return;
                }
                return;
        }
    }
}
