/*
 * Keeps the deposit screen's submit buttons in step with what the user types, with kind picking
 * one input field of DepositActivityNew and the button it guards. Only onTextChanged does any
 * work. It reads the field's current text through the activity rather than the CharSequence it is
 * given, then either enables the button at full opacity or disables it at 0.3 alpha. For the
 * amount field it also highlights the matching preset chip and drops any coupon that was being
 * applied.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.rendanix.games.DepositActivityNew;

public final class AmountTextWatcher implements TextWatcher {
    /**
     * Selects the branch in onTextChanged: 0 is amount, 1 is UTR and 2 is UPI UTR; any other
     * value, negatives included, falls to the 64-character branch.
     */
    public final int kind;
    public final DepositActivityNew activity;

    public AmountTextWatcher(DepositActivityNew activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind){
            // The default case is written first, but Java still matches cases 2, 1 and 0 before
            // it; each branch ends with break, so none falls through.
            default:
                String amountIn = activity.cryptoHashInput.getText().toString();
                // Exact length only: a 63- or 65-character entry leaves the button disabled.
                if (amountIn.length() == 64) {
                    activity.cryptoHashButton.setEnabled(true);
                    activity.cryptoHashButton.setAlpha(1f);
                } else {
                    activity.cryptoHashButton.setEnabled(false);
                    activity.cryptoHashButton.setAlpha(0.3f);
                }
                break;
            case 2:
                String upiUtr = activity.upiUtrInput.getText().toString();
                // Exactly 12 characters enables the UPI button, while the UTR branch below accepts
                // 12 or more; 11 or 13 characters here keep it disabled.
                if (upiUtr.length() == 12) {
                    activity.upiSubmitButton.setEnabled(true);
                    activity.upiSubmitButton.setAlpha(1f);
                } else {
                    activity.upiSubmitButton.setEnabled(false);
                    activity.upiSubmitButton.setAlpha(0.3f);
                }
                break;
            case 1:
                String utr = activity.utrInput.getText().toString();
                if (utr.length() >= 12) {
                    activity.submitUtrButton.setEnabled(true);
                    activity.submitUtrButton.setAlpha(1f);
                } else {
                    activity.submitUtrButton.setEnabled(false);
                    activity.submitUtrButton.setAlpha(0.3f);
                }
                break;
            case 0:
                String amount = activity.amountInput.getText().toString();
                // The enable decision is left to validateAmount; the text read just above is used
                // only for the preset comparisons below.
                if (activity.validateAmount()) {
                    activity.submitAmountButton.setEnabled(true);
                    activity.submitAmountButton.setAlpha(1f);
                } else {
                    activity.submitAmountButton.setEnabled(false);
                    activity.submitAmountButton.setAlpha(0.3f);
                }
                // A preset chip gets the teal background with black text only when the text is
                // exactly its value. Typing 10 highlights the 10 chip and resets 5, 20 and 100 to
                // the red border with white text, while 010 or 10.0 highlights none.
                if(!amount.equalsIgnoreCase("5")){
                    activity.amountPresetText5.setBackground(activity.activity.getResources().getDrawable(DrawableIds.button_red_border_8));
                    activity.amountPresetText5.setTextColor(activity.activity.getResources().getColor(ColorIds.white));

                }else{
                    activity.amountPresetText5.setBackground(activity.activity.getResources().getDrawable(DrawableIds.button_bg_teal));
                    activity.amountPresetText5.setTextColor(activity.activity.getResources().getColor(ColorIds.black));
                }

                if(!amount.equalsIgnoreCase("10")){
                    activity.amountPresetText10.setBackground(activity.activity.getResources().getDrawable(DrawableIds.button_red_border_8));
                    activity.amountPresetText10.setTextColor(activity.activity.getResources().getColor(ColorIds.white));

                }else{
                    activity.amountPresetText10.setBackground(activity.activity.getResources().getDrawable(DrawableIds.button_bg_teal));
                    activity.amountPresetText10.setTextColor(activity.activity.getResources().getColor(ColorIds.black));
                }

                if(!amount.equalsIgnoreCase("20")){
                    activity.amountPresetText20.setBackground(activity.activity.getResources().getDrawable(DrawableIds.button_red_border_8));
                    activity.amountPresetText20.setTextColor(activity.activity.getResources().getColor(ColorIds.white));

                }else{
                    activity.amountPresetText20.setBackground(activity.activity.getResources().getDrawable(DrawableIds.button_bg_teal));
                    activity.amountPresetText20.setTextColor(activity.activity.getResources().getColor(ColorIds.black));
                }

                if(!amount.equalsIgnoreCase("100")){
                    activity.amountPresetText100.setBackground(activity.activity.getResources().getDrawable(DrawableIds.button_red_border_8));
                    activity.amountPresetText100.setTextColor(activity.activity.getResources().getColor(ColorIds.white));

                }else{
                    activity.amountPresetText100.setBackground(activity.activity.getResources().getDrawable(DrawableIds.button_bg_teal));
                    activity.amountPresetText100.setTextColor(activity.activity.getResources().getColor(ColorIds.black));
                }

                // Any edit to the amount cancels a coupon in progress. The flag is cleared first,
                // so the reset runs once per coupon, and later edits skip it until
                // couponInProgress is set true again.
                if(activity.couponInProgress) {
                    activity.couponInProgress = false;
                    activity.setCouponBarState(0, "");
                    activity.couponCode = "";
                    activity.clearCoupon();
                    activity.clearPgCoupon();
                }
                break;
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
