/*
 * Text watcher shared by three kinds of field. ctx is the owning object and state holds per-mode
 * scratch data. The OTP mode refreshes the dialog's verify button and moves focus once a field
 * holds a character. The expiry mode inserts a slash and clears the field's error. The picker mode
 * looks up a country from the number's leading digits and selects it through the nested CcpState
 * helper, which reaches the picker's non-public members by name.
 */
package app.startup;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.hbb20.CCPCountry;
import com.hbb20.CCPCountryGroup;
import com.hbb20.CountryCodePicker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.checkout.view.CardPaymentMode;

// Mode 0: OTP digit field, mode 1: card expiry date, mode 2: country detection from the phone number.
public final class MultiModeTextWatcher implements TextWatcher {
    public final int mode;
    public final Object ctx;
    /**
     * Holds the next EditText to focus in mode 0, a one-element String[] with the text before the
     * change in mode 1, or the last text checked for an area code in mode 2 (starts null).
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
            // The slash is added only when the text grows to exactly two characters. Typing "1"
            // then "2" gives "12/" with the cursor after the slash. Backspacing "12/" to "12" has
            // a previous length of 3, not below 2, so the slash isn't re-added.
            case 1:
                // Insert the separator once the month has been typed.
                if (((String[]) state)[0].length() < editable.length() && editable.length() == 2) {
                    ((CardPaymentMode) ctx).dateInput.setText(editable + "/");
                    ((CardPaymentMode) ctx).dateInput.setSelection(3);
                } else {
                    // Every other edit rechecks whether payment can be enabled; the
                    // slash-inserting branch skips this call.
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
                // Records the pre-change text that afterTextChanged compares against. The array
                // must be non-null with at least one slot.
                String[] arrayOfString = (String[]) state;
                arrayOfString[0] = sequence.toString();
                break;
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int first, int second, int third) {
        switch (mode) {
            case 0:
                // Focus moves on as soon as the field holds exactly one character. A null next
                // field leaves focus where it is.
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
                // Runs for mode 2 and any other unlisted mode, so ctx must then be a
                // CountryCodePicker.
                CountryCodePicker ccp = (CountryCodePicker) ctx;
                // The picker keeps this state to itself, so it is reached through CcpState.
                CCPCountry result = (CCPCountry) CcpState.call(ccp, "getSelectedCountry");
                if (result != null) {
                    String str = (String) state;
                    if (str == null || !str.equals(sequence.toString())) {
                        if ((Boolean) CcpState.get(ccp, "detectCountryWithAreaCode")) {
                            CCPCountryGroup group = (CCPCountryGroup) CcpState.get(ccp, "currentCountryGroup");
                            if (group != null) {
                                int areaCodeLength = (Integer) CcpState.get(group, "areaCodeLength");
                                String fullNumber = ((EditText) CcpState.call(ccp, "getEditText_registeredCarrierNumber")).getText().toString();
                                // The prefix length is checked on the raw and on the cleaned
                                // number, so substring can't go out of range.
                                if (fullNumber.length() >= areaCodeLength) {
                                    String fullNumberClean = digitsOnly(fullNumber);
                                    if (fullNumberClean.length() >= areaCodeLength) {
                                        // For example, with areaCodeLength 3 and number "(415)
                                        // 555", the cleaned digits are "415555" and the prefix
                                        // checked is "415".
                                        String code = fullNumberClean.substring(0, areaCodeLength);
                                        // The lookup runs only when the prefix differs from the
                                        // last checked area code, which is then updated.
                                        if (!code.equals(CcpState.get(ccp, "lastCheckedAreaCode"))) {
                                            CCPCountry countryCodeHolder = group.getCountryForAreaCode(ccp.getContext(), ccp.getLanguageToApply(), code);
                                            // If the found country is the current one, nothing is
                                            // selected. The prefix is still recorded, so it isn't
                                            // looked up again.
                                            if (!countryCodeHolder.equals(result)) {
                                                CcpState.set(ccp, "countryChangedDueToAreaCode", true);
                                                CcpState.set(ccp, "lastCursorPosition", Selection.getSelectionEnd(sequence));
                                                CcpState.call(ccp, "setSelectedCountry", countryCodeHolder);
                                            }
                                            CcpState.set(ccp, "lastCheckedAreaCode", code);
                                        }
                                    }
                                }
                            }
                            // state advances only while area-code detection is on, so otherwise
                            // every edit is rechecked.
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

    /** The number's decimal digits only, e.g. "+44 (20) 7" gives "44207". */
    public static String digitsOnly(String number) {
        // Character.digit accepts any Unicode decimal digit, and append(int) writes its numeric
        // value. Digits from other scripts therefore come out as ASCII digits.
        StringBuilder digits = new StringBuilder(number.length());
        for (int i = 0; i < number.length(); i++) {
            int digit = Character.digit(number.charAt(i), 10);
            if (digit != -1) {
                digits.append(digit);
            }
        }
        return digits.toString();
    }

    /**
     * Reads and writes the picker's own (non-public) area-code state by name. A member that is
     * missing in the library version fails with IllegalStateException.
     */
    static final class CcpState {
        private CcpState() {
        }

        static Object get(Object target, String name) {
            try {
                // getDeclaredField searches only the target's exact class, not its superclasses,
                // so a field declared higher up also ends in IllegalStateException.
                Field field = target.getClass().getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }

        static void set(Object target, String name, Object value) {
            try {
                Field field = target.getClass().getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }

        static Object call(Object target, String name, Object... args) {
            // Takes the first declared method with this name and argument count. Argument types
            // aren't compared, so among same-arity overloads the choice follows getDeclaredMethods
            // order, which Java doesn't fix.
            for (Method method : target.getClass().getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(target, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(name, e);
                    }
                }
            }
            // No method with that name and arity fails the same way as a missing field.
            throw new IllegalStateException(name);
        }
    }
}
