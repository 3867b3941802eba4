/*
 * Reformats the edit-profile screen's government id field as text changes. It keeps only digits,
 * groups them as 000.000.000-00, and shows the invalid view unless the count is exactly 11. When
 * the activity's emailVerified flag is set, only the invalid view is updated and the field's text
 * is left as typed.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rendanix.games.EditProfileActivity;

public final class PhoneNumberFormatWatcher implements TextWatcher {
    public final EditProfileActivity activity;
    /**
     * Guards against re-entry. setText inside afterTextChanged fires this watcher again, and the
     * flag makes that nested call return at once. It is set before the rewrite and cleared after
     * it.
     */
    public boolean formatting = false;

    public PhoneNumberFormatWatcher(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        formatting = true;

        String digits = s.toString().replaceAll("[^\\d]", "");
        // The count matches what the field will hold: digits beyond 11 are cut unless the field is left as typed.
        int length = activity.emailVerified ? digits.length() : Math.min(digits.length(), 11);

        // Only exactly 11 counted digits hide the invalid view. Fewer show it, and with
        // emailVerified set, more than 11 show it too.
        if (length == 11) {
            activity.invalidCpfView.setVisibility(View.GONE);
        } else {
            activity.invalidCpfView.setVisibility(View.VISIBLE);
        }

        // Extra digits are cut after the validity check, so the check can still see an overlong
        // input when emailVerified is set.
        if (digits.length() > 11)
            digits = digits.substring(0, 11);

        // Formats as 000.000.000-00
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            formatted.append(digits.charAt(i));
            // A separator is added only when another digit follows. For example, "1234" becomes
            // "123.4", and "12345678901" becomes "123.456.789-01".
            if ((i == 2 || i == 5) && i != digits.length() - 1)
                formatted.append(".");
            if (i == 8 && i != digits.length() - 1)
                formatted.append("-");
        }

        if (!activity.emailVerified) {
            activity.governmentIdField.setText(formatted.toString());
            // The cursor is moved to the end because inserted separators shift every position
            // after them.
            activity.governmentIdField.setSelection(formatted.length());
        }
        formatting = false;


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
