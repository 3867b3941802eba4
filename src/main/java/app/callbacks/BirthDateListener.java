/*
 * Checks a date picked in the profile editor against an 18-year minimum age. If the date passes,
 * it writes the date into the date-of-birth field and enables submit only when the value differs
 * from the saved profile.
 */
package app.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.rendanix.games.EditProfileActivity;
import com.rendanix.games.util.AIOApplication;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class BirthDateListener implements DatePickerDialog.OnDateSetListener {

    public final DatePickerClickListener holder;

    public BirthDateListener(DatePickerClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onDateSet(DatePicker view, int selectedYear, int monthOfTheYear, int dayOfTheMonth) {
        GregorianCalendar inputDate = new GregorianCalendar(selectedYear, monthOfTheYear, dayOfTheMonth);
        Calendar threshold = new GregorianCalendar();
        // The threshold keeps the current time of day, while the picked date is at midnight, so a
        // birthday exactly 18 years ago today passes and one a day later is refused.
        threshold.add(Calendar.YEAR, -18);
        EditProfileActivity activity = holder.activity;
        if (threshold.before(inputDate)) {
            AIOApplication.showToast(activity.activity, activity.getString(StringResourceIds.you_are_below_18));
        } else {
            // The picker's month is zero-based, hence the +1; there is no zero padding, e.g. day 5
            // of month index 0 gives "5-1-" plus the year, and that text is compared as is with
            // the saved value.
            activity.dobField.setText(dayOfTheMonth + "-" + (monthOfTheYear + 1) + "-" + selectedYear);
            if (activity.profile != null && !activity.dobField.getText().toString().equals(activity.profile.getmDateOfBirth())) {
                activity.submitButton.setAlpha(1.0F);
                activity.submitButton.setEnabled(true);
            } else {
                activity.submitButton.setAlpha(0.5F);
                activity.submitButton.setEnabled(false);
            }
        }
    }
}
