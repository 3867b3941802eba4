/*
 * Validates the withdrawal amount typed on the withdraw-cash screen, with the mode set at
 * construction. In mode 0, onTextChanged parses the text into the activity's withdrawAmount, sets
 * or clears the error message against winningCash, and highlights the matching quick-amount chip;
 * afterTextChanged, which the TextWatcher contract calls after it, then clears a lone zero or
 * shows the per-transaction cap. Any other mode only calls validateForm after each change.
 */
package app.callbacks;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatTextView;

import com.rendanix.games.WithdrawCashActivity;

public final class WithdrawAmountWatcher implements TextWatcher {
    public final WithdrawCashActivity activity;
    public final int mode;

    public WithdrawAmountWatcher(WithdrawCashActivity withdrawCashActivity, int i) {
        this.mode = i;
        this.activity = withdrawCashActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                // Only the text "0" by itself is cleared; a longer text such as "05" is left
                // alone.
                if (editable.toString().length() == 1 && editable.toString().startsWith("0")) {
                    editable.clear();
                    return;
                } else if (this.activity.withdrawAmount > 1000000) {
                    WithdrawCashActivity withdrawCashActivity = this.activity;
                    withdrawCashActivity.errorText.setVisibility(View.VISIBLE);
                    withdrawCashActivity.errorText.setText("Withdrawal's capped at R$1 Lakh per transaction, as per your current membership level");
                    return;
                } else {
                    return;
                }
            default:
                WithdrawCashActivity.validateForm(this.activity);
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                if (!this.activity.amountInput.getText().toString().isEmpty()) {
                    try {
                        // Text that does not parse as an int, including numbers beyond the int
                        // range, resets the amount to 0 and writes "0" back into the field.
                        this.activity.withdrawAmount = Integer.parseInt(this.activity.amountInput.getText().toString());
                    } catch (Exception e) {
                        this.activity.withdrawAmount = 0;
                        this.activity.amountInput.setText(String.valueOf(0));
                    }
                    // Without a winningCash value no message is changed, but the chips are still
                    // updated.
                    if (this.activity.winningCash != null) {
                        // Branches are tried in order. With winningCash 500: 100 hides the error;
                        // 600 shows the exceed-winnings message; 5 fails the first three tests and
                        // reaches the minimum-10 message; 2000000 falls to the final else and
                        // hides it here.
                        if (this.activity.withdrawAmount <= this.activity.winningCash.doubleValue() && this.activity.withdrawAmount >= 10) {
                            this.activity.errorText.setVisibility(View.GONE);
                            this.activity.errorText.setText("");
                        } else if (this.activity.withdrawAmount > this.activity.winningCash.doubleValue() && this.activity.withdrawAmount <= 1000000) {
                            this.activity.errorText.setVisibility(View.VISIBLE);
                            this.activity.errorText.setText(this.activity.thisActivity.getResources().getString(StringResourceIds.withdrawal_exceed_winning_cash));
                        } else if (this.activity.withdrawAmount <= this.activity.winningCash.doubleValue() && this.activity.withdrawAmount > 1000000) {
                            this.activity.errorText.setVisibility(View.VISIBLE);
                            this.activity.errorText.setText("Withdawal amount should not exceed maximum amount 1000000");
                        } else if (this.activity.withdrawAmount <= this.activity.winningCash.doubleValue() && this.activity.withdrawAmount < 1000000) {
                            this.activity.errorText.setVisibility(View.VISIBLE);
                            this.activity.errorText.setText("Withdawal amount should be minimum 10");
                        } else {
                            this.activity.errorText.setVisibility(View.GONE);
                            this.activity.errorText.setText("");
                        }
                    }
                    String valueOf = String.valueOf(this.activity.withdrawAmount);
                    // The chip views and label strings share indexes 0 to 4; a chip is highlighted
                    // only when the parsed amount prints exactly as its label, so typing "100"
                    // lights the third chip and resets the other four.
                    AppCompatTextView[] appCompatTextViewArr = {this.activity.amount25View, this.activity.amount50View, this.activity.amount100View, this.activity.amount250View, this.activity.amount500View};
                    String[] strArr = {"25", "50", "100", "250", "500"};
                    for (int i5 = 0; i5 < 5; i5++) {
                        if (valueOf.equalsIgnoreCase(strArr[i5])) {
                            appCompatTextViewArr[i5].setBackground(this.activity.thisActivity.getResources().getDrawable(DrawableIds.button_bg_teal));
                            appCompatTextViewArr[i5].setTextColor(this.activity.thisActivity.getResources().getColor(ColorIds.black));
                        } else {
                            appCompatTextViewArr[i5].setBackground(this.activity.thisActivity.getResources().getDrawable(DrawableIds.button_red_border_8));
                            appCompatTextViewArr[i5].setTextColor(this.activity.thisActivity.getResources().getColor(ColorIds.white));
                        }
                    }
                    return;
                }
                // Empty text counts as an amount of 0 and leaves the error text and chips
                // unchanged.
                this.activity.withdrawAmount = 0;
                return;
            default:
                return;
        }
    }
}
