/*
 * Click handler that, on each click, builds and shows a date dialog seeded from the stored year,
 * month and day, and hands the chosen date to a new BirthDateListener wrapping this listener.
 */
package app.callbacks;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.rendanix.games.EditProfileActivity;

// Opens a date picker that does not allow dates after today
public final class DatePickerClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;
    public final int month;
    public final int day;
    public final int year;

    public DatePickerClickListener(EditProfileActivity activity, int month, int day, int year) {
        this.activity = activity;
        this.month = month;
        this.day = day;
        this.year = year;
    }

    @Override
    public final void onClick(View view) {
        // DatePickerDialog takes year, month and day in that order, with a zero-based month,
        // unlike this constructor's month, day, year order.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                activity,
                new BirthDateListener(this),
                year, month, day);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePicker.setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }
}
