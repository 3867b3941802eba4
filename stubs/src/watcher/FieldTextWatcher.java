// Stand-in for the Cashfree SDK's card field watchers (SDK not served); kind 1 is the expiry field:
// it inserts the "/" after the month as the customer types (MM/YY), keeps the text before each
// change in before[0], clears the field's error and re-checks whether the card can be paid.
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import app.checkout.view.CardPaymentMode;

public final class FieldTextWatcher implements TextWatcher {

    public final int kind;
    public final CardPaymentMode owner;
    public final String[] before;

    public FieldTextWatcher(int kind, CardPaymentMode owner, String[] before) {
        this.kind = kind;
        this.owner = owner;
        this.before = before;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        before[0] = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.dateLayout.setErrorEnabled(false);
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        boolean typing = this.before[0] == null || text.length() > this.before[0].length();
        if (typing && text.length() == 2 && !text.contains("/")) {
            s.append("/");
            return;
        }
        CardPaymentMode.refreshPayEnabled(owner);
    }
}
