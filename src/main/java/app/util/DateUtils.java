package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Date helpers: formatting with a pattern (dd.MM.yyyy unless given; the forms with a mask and
 * marker are Kotlin's default-argument entries, bit 1 meaning "use the default pattern"),
 * day arithmetic on a Calendar, day and month comparisons, and building a date from its parts.
 */
public final class DateUtils {
    /** The date form requests and documents use, e.g. "08.08.2017". */
    private static final String DEFAULT_PATTERN = "dd.MM.yyyy";

    private DateUtils() {
    }

    /** The date in the pattern, e.g. "dd.MM.yy" gives "08.08.17". */
    public static final String format(Date date, String pattern) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** The date as dd.MM.yyyy. */
    public static final String format(Date date) {
        return format(date, DEFAULT_PATTERN);
    }

    public static final String format(Date date, String pattern, int mask, Object marker) {
        return format(date, (mask & 1) != 0 || pattern == null ? DEFAULT_PATTERN : pattern);
    }

    public static final String format$default(Date date, String pattern, int mask, Object marker) {
        return format(date, pattern, mask, marker);
    }

    public static final String formatDefault(Date date, String pattern, int mask, Object marker) {
        return format(date, pattern, mask, marker);
    }

    public static final String formatDate(Date date, String pattern, int mask, Object marker) {
        return format(date, pattern, mask, marker);
    }

    public static final String formatDate$default(Date date, String pattern, int mask, Object marker) {
        return format(date, pattern, mask, marker);
    }

    /** The day of the date as text (dd.MM.yyyy by default), without its time of day. */
    public static final String truncateToDay(Date date, String pattern, int mask, Object marker) {
        return format(date, pattern, mask, marker);
    }

    /** The time of day as HH:mm, e.g. "09:05". */
    public static final String formatTime(Date date) {
        return format(date, "HH:mm");
    }

    public static final Calendar toCalendar(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** The same day at 00:00:00.000. */
    public static final Date startOfDay(Date date) {
        Calendar calendar = toCalendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static Date add(Date date, int field, int amount) {
        Calendar calendar = toCalendar(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    public static final Date addDays(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static final Date addMonths(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    public static final Date addYears(Date date, int years) {
        return add(date, Calendar.YEAR, years);
    }

    /** Same year and day of year. */
    public static final boolean isSameDay(Date date, Date other) {
        Calendar first = toCalendar(date);
        Calendar second = toCalendar(other);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /** Same day of month, e.g. 15 Jan and 15 Apr. */
    public static final boolean isSameDayOfMonth(Date date, Date other) {
        return toCalendar(date).get(Calendar.DAY_OF_MONTH) == toCalendar(other).get(Calendar.DAY_OF_MONTH);
    }

    /** Same month of the year, whatever the year, e.g. 15 Jan 2024 and 3 Jan 2026. */
    public static final boolean isSameMonth(Date date, Date other) {
        return toCalendar(date).get(Calendar.MONTH) == toCalendar(other).get(Calendar.MONTH);
    }

    /** The date of the parts; month is zero-based as in Calendar. */
    public static final Date createDate(int year, int month, int day, int hour, int minute, int second, int millisecond) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        calendar.set(Calendar.MILLISECOND, millisecond);
        return calendar.getTime();
    }

    /** Bits 3 to 6 of the mask give hour, minute, second and millisecond their default 0. */
    public static final Date createDate$default(int year, int month, int day, int hour, int minute, int second, int millisecond, int mask, Object marker) {
        return createDate(year, month, day,
                (mask & 8) != 0 ? 0 : hour,
                (mask & 16) != 0 ? 0 : minute,
                (mask & 32) != 0 ? 0 : second,
                (mask & 64) != 0 ? 0 : millisecond);
    }
}
