package app.startup;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.hbb20.CountryCodePicker;

import app.checkout.view.CardPaymentMode;

// Mode 0: OTP digit field, mode 1: card expiry date, mode 2: country detection from the phone number.
public final class MultiModeTextWatcher implements TextWatcher {
    public final int mode;
    public final Object ctx;
    /**
     * Mode 0: the next EditText to focus, or null. Mode 1: a one-element String[] with the text
     * before the edit. Mode 2: the last processed text, null at first.
     */
    public Object state;

    public MultiModeTextWatcher(int mode, Object ctx, Object state) {
        this.mode = mode;
        this.ctx = ctx;
        this.state = state;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                ((OtpVerifyDialog) ctx).updateVerifyButton();
                break;
            case 1:
                // Insert the separator once the month has been typed.
                if (((String[]) state)[0].length() < editable.length() && editable.length() == 2) {
                    ((CardPaymentMode) ctx).dateInput.setText(editable + "/");
                    ((CardPaymentMode) ctx).dateInput.setSelection(3);
                } else {
                    CardPaymentMode.refreshPayEnabled((CardPaymentMode) ctx);
                }
                break;
            default:
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int first, int second, int third) {
        switch (mode) {
            case 1:
                String[] arrayOfString = (String[]) state;
                // Saves the pre-edit text so afterTextChanged can tell typing from deleting.
                arrayOfString[0] = sequence.toString();
                break;
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int first, int second, int third) {
        switch (mode) {
            case 0:
                // The field holds one character, so focus moves on. Null state means the last
                // field.
                if (sequence.length() == 1) {
                    EditText editText = (EditText) state;
                    if (editText != null)
                        editText.requestFocus();
                }
                break;
            case 1:
                ((CardPaymentMode) ctx).dateLayout.setErrorEnabled(false);
                break;
            default:
                CountryCodePicker ccp = (CountryCodePicker) ctx;
                uc.a_2 result = CountryCodePicker.a(ccp);
                if (result != null) {
                    String str = (String) state;
                    // Skips text already processed, including the rewrite that follows
                    // setSelectedCountry.
                    if (str == null || !str.equals(sequence.toString())) {
                        if (ccp.B0) {
                            if (ccp.N0 != null) {
                                String fullNumber = ccp.getEditText_registeredCarrierNumber().getText().toString();
                                // The prefix length ccp.N0.b is checked on the raw and on the
                                // cleaned number, so substring can't go out of range.
                                if (fullNumber.length() >= ccp.N0.b) {
                                    String fullNumberClean = kf.d_2.p(fullNumber);
                                    if (fullNumberClean.length() >= ccp.N0.b) {
                                        String code = fullNumberClean.substring(0, ccp.N0.b);
                                        // The lookup runs only when the prefix differs from
                                        // ccp.C0, which is then updated.
                                        if (!code.equals(ccp.C0)) {
                                            uc.a_2 countryCodeHolder = ccp.N0.a(ccp.e, ccp.getLanguageToApply(), code);
                                            if (!countryCodeHolder.equals(result)) {
                                                ccp.E0 = true;
                                                // Keeps the cursor position before the country
                                                // change rewrites the field.
                                                ccp.D0 = Selection.getSelectionEnd(sequence);
                                                ccp.setSelectedCountry(countryCodeHolder);
                                            }
                                            ccp.C0 = code;
                                        }
                                    }
                                }
                            }
                            // state advances only while ccp.B0 is true, so otherwise every edit is
                            // rechecked.
                            state = sequence.toString();
                        }
                    }
                }
                break;
        }
    }

    public MultiModeTextWatcher(CountryCodePicker countryCodePicker) {
        mode = 2;
        ctx = countryCodePicker;
        state = null;
    }
}
