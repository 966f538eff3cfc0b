package app.core;

import java.util.Calendar;

public final class CalendarUtils {
    /**
     * Zeroes the time fields in place, keeping the date and time zone, so the calendar lands on
     * midnight of its own day.
     */
    public static void truncateToDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Only delegates to truncateToDay.
     */
    public static void setToStartOfDay(Calendar calendar) {
        truncateToDay(calendar);
    }
}
