package datewheel;

import java.util.Calendar;

/**
 * Dates for DateWheelLayout.setRange: a given year, month (1 to 12) and day, or today.
 */
public final class DateWheelUtils {

    public static Calendar createDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    public static Calendar create(int year, int month, int day) {
        return createDate(year, month, day);
    }

    public static Calendar of(int year, int month, int day) {
        return createDate(year, month, day);
    }

    public static Calendar today() {
        Calendar now = Calendar.getInstance();
        return createDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }
}
