package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * Reaches the parts of the date picker's year grid that Material keeps to its own package, for
 * the app's year click (app.adapter.ClickHandler kind 4): the calendar a YearGridAdapter belongs
 * to, its months and bounds, and the calls that move it to a month and back to the day view.
 */
public final class YearGridAccess {
    private YearGridAccess() {
    }

    // The calendar of a YearGridAdapter; the adapter keeps it in a private field.
    public static MaterialCalendar calendarOf(RecyclerView.Adapter yearGridAdapter) {
        try {
            Field field = YearGridAdapter.class.getDeclaredField("materialCalendar");
            field.setAccessible(true);
            return (MaterialCalendar) field.get(yearGridAdapter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // The month of the given year that has the calendar's current month number.
    public static Object monthOf(int year, MaterialCalendar calendar) {
        return Month.create(year, calendar.getCurrentMonth().month);
    }

    public static CalendarConstraints constraintsOf(MaterialCalendar calendar) {
        return calendar.getCalendarConstraints();
    }

    public static Object startOf(CalendarConstraints constraints) {
        return constraints.getStart();
    }

    public static Object endOf(CalendarConstraints constraints) {
        return constraints.getEnd();
    }

    // The first day of the month, in UTC, as the month itself keeps it.
    public static Calendar firstDayOf(Object month) {
        Calendar calendar = UtcDates.getUtcCalendar();
        calendar.setTimeInMillis(((Month) month).timeInMillis);
        return calendar;
    }

    public static void setCurrentMonth(MaterialCalendar calendar, Object month) {
        calendar.setCurrentMonth((Month) month);
    }

    // Switches the calendar from the year grid back to the days of its current month.
    public static void showDays(MaterialCalendar calendar) {
        calendar.setSelector(MaterialCalendar.CalendarSelector.DAY);
    }
}
