/*
 * Copies the code picked from a dialog list into the sign-in screen's country-code field.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.rendanix.games.SignInActivity;

public final class BankPickerListener implements DialogInterface.OnClickListener {
    public final SignInActivity activity;
    public final String[] items;

    public BankPickerListener(SignInActivity signInActivity, String[] strArr) {
        this.activity = signInActivity;
        this.items = strArr;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // keeps the text between "(" and the closing character
        String code = this.items[i].trim().split("\\(")[1];
        // Example: an item "India (+91)" splits to "+91)", and dropping the last character leaves
        // "+91". An item with no "(" throws ArrayIndexOutOfBoundsException at the split.
        this.activity.countryCodeText.setText(code.substring(0, code.length() - 1));
    }
}
