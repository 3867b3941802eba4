/*
 * Reacts to edits on the deposit screen: mode 0 watches the amount field and any other mode
 * watches the UTR number field. In mode 0, each of the five preset amount buttons is highlighted
 * only when the entered text equals its value. A coupon that is already selected is then
 * re-applied or deselected according to validateAmount. The other mode enables the manual submit
 * button once the UTR text reaches five characters. All work happens in onTextChanged, and the
 * other two callbacks are empty.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rendanix.games.DepositActivity;

import androidx.core.content.ContextCompat;

public final class DepositAmountWatcher implements TextWatcher {
    public final DepositActivity activity;
    public final int mode;

    public DepositAmountWatcher(DepositActivity depositActivity, int i) {
        this.mode = i;
        this.activity = depositActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                // The amount is read untrimmed, so " 10" or "10.0" highlights no preset button.
                final String trim = this.activity.amountInput.getText().toString();
                // validateAmount runs on every edit, whether or not a coupon is selected. Its
                // result is checked again below only when an offer is selected.
                this.activity.validateAmount();
                final DepositActivity activity = this.activity;
                // A matching button gets the teal background with black text, and every other
                // button gets the bordered style with green text. This means at most one button is
                // highlighted, for example "50" highlights only button50.
                if (!trim.equalsIgnoreCase("10")) {
                    activity.button10.setBackground(ContextCompat.getDrawable(activity.depositActivity, DrawableIds.button_red_border_8));
                    activity.button10.setTextColor(activity.depositActivity.getResources().getColor(ColorIds.fresh_green));
                } else {
                    activity.button10.setBackground(ContextCompat.getDrawable(activity.depositActivity, DrawableIds.button_bg_teal));
                    activity.button10.setTextColor(activity.depositActivity.getResources().getColor(ColorIds.black));
                }
                if (!trim.equalsIgnoreCase("20")) {
                    activity.button20.setBackground(ContextCompat.getDrawable(activity.depositActivity, DrawableIds.button_red_border_8));
                    activity.button20.setTextColor(activity.depositActivity.getResources().getColor(ColorIds.fresh_green));
                } else {
                    activity.button20.setBackground(ContextCompat.getDrawable(activity.depositActivity, DrawableIds.button_bg_teal));
                    activity.button20.setTextColor(activity.depositActivity.getResources().getColor(ColorIds.black));
                }
                if (!trim.equalsIgnoreCase("50")) {
                    activity.button50.setBackground(ContextCompat.getDrawable(activity.depositActivity, DrawableIds.button_red_border_8));
                    activity.button50.setTextColor(activity.depositActivity.getResources().getColor(ColorIds.fresh_green));
                } else {
                    activity.button50.setBackground(ContextCompat.getDrawable(activity.depositActivity, DrawableIds.button_bg_teal));
                    activity.button50.setTextColor(activity.depositActivity.getResources().getColor(ColorIds.black));
                }
                if (!trim.equalsIgnoreCase("100")) {
                    activity.button100.setBackground(ContextCompat.getDrawable(activity.depositActivity, DrawableIds.button_red_border_8));
                    activity.button100.setTextColor(activity.depositActivity.getResources().getColor(ColorIds.fresh_green));
                } else {
                    activity.button100.setBackground(ContextCompat.getDrawable(activity.depositActivity, DrawableIds.button_bg_teal));
                    activity.button100.setTextColor(activity.depositActivity.getResources().getColor(ColorIds.black));
                }
                if (!trim.equalsIgnoreCase("500")) {
                    activity.button500.setBackground(ContextCompat.getDrawable(activity.depositActivity, DrawableIds.button_red_border_8));
                    activity.button500.setTextColor(activity.depositActivity.getResources().getColor(ColorIds.fresh_green));
                } else {
                    activity.button500.setBackground(ContextCompat.getDrawable(activity.depositActivity, DrawableIds.button_bg_teal));
                    activity.button500.setTextColor(activity.depositActivity.getResources().getColor(ColorIds.black));
                }
                // With a selected offer and a valid amount, the offer's trimmed code is stored and
                // applyCoupon runs. The coupon list is then redrawn, but only if its adapter
                // exists.
                if (activity.selectedOffer != null) {
                    if (activity.validateAmount()) {
                        activity.offerCode = activity.selectedOffer.getmOfferCode().trim();
                        activity.selectedOffer.setCouponSelected(true);
                        activity.applyCoupon();
                        if (activity.couponManager != null) {
                            activity.couponManager.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    // On an invalid amount the offer is deselected. The applied coupon and the
                    // code are cleared only while the invalid-coupon message is showing, and that
                    // message is hidden at the same time.
                    activity.selectedOffer.setCouponSelected(false);
                    if (activity.invalidCouponText.getVisibility() == View.VISIBLE) {
                        activity.invalidCouponText.setVisibility(View.GONE);
                        activity.appliedCoupon = null;
                        activity.offerCode = "";
                        if (activity.couponManager != null) {
                            activity.couponManager.notifyDataSetChanged();
                        }
                    }
                }
                break;
            default:
                final DepositActivity fragmentActivity = this.activity;
                // Example: "1234" keeps the error visible and the submit button disabled, while
                // "12345" hides the error and enables submit. The length counts every character,
                // spaces included.
                if (fragmentActivity.utrNumberInput.getText().toString().length() < 5) {
                    fragmentActivity.utrErrorText.setVisibility(View.VISIBLE);
                    fragmentActivity.manualSubmitButton.setEnabled(false);
                    return;
                } else {
                    fragmentActivity.utrErrorText.setVisibility(View.GONE);
                    fragmentActivity.manualSubmitButton.setEnabled(true);
                    return;
                }
        }
    }
}
