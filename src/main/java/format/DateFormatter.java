package format;

import android.content.Context;
import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formats and parses the dates the app shows and sends. The default pattern is dd.MM.yyyy, the
 * form dates have in documents and input fields. Parsing is lenient in outcome: empty or
 * unparsable text gives null.
 */
public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();
    public static final DateFormatter instance = INSTANCE;

    /** Pattern of dates in documents, fields and requests. */
    public static final String DEFAULT_PATTERN = "dd.MM.yyyy";

    /** Pattern of the server's system date when it is not in the default pattern. */
    private static final String SYSTEM_PATTERN = "yyyy-MM-dd";

    private DateFormatter() {
    }

    // ---- formatting ----

    public final String format(Date date, String pattern) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public final String format(Date date) {
        return format(date, DEFAULT_PATTERN);
    }

    /** Kotlin default-argument bridge: bit 1 of mask leaves out the pattern. */
    public static String format$default(DateFormatter formatter, Date date, String pattern, int mask, Object marker) {
        if ((mask & 2) != 0) {
            pattern = DEFAULT_PATTERN;
        }
        return formatter.format(date, pattern);
    }

    public static String format(DateFormatter formatter, Date date, String pattern, int mask, Object marker) {
        return format$default(formatter, date, pattern, mask, marker);
    }

    public static String formatWithDefaults(DateFormatter formatter, Date date, String pattern, int mask, Object marker) {
        return format$default(formatter, date, pattern, mask, marker);
    }

    public static String formatDateDefault(DateFormatter formatter, Date date, String pattern, int mask, Object marker) {
        return format$default(formatter, date, pattern, mask, marker);
    }

    /** Bridge of the Date extension form: bit 1 of mask leaves out the pattern. */
    public static String format$default(Date date, String pattern, int mask, Object marker) {
        if ((mask & 1) != 0) {
            pattern = DEFAULT_PATTERN;
        }
        return INSTANCE.format(date, pattern);
    }

    /**
     * The same bridge for a date given as text (as the server sends dates: the default pattern or
     * ISO yyyy-MM-dd): the date in pattern, or the text as it is when it is no such date.
     */
    public static String format$default(String text, String pattern, int mask, Object marker) {
        Date date = INSTANCE.parse(text, DEFAULT_PATTERN);
        if (date == null) {
            date = INSTANCE.parse(text, "yyyy-MM-dd");
        }
        return date == null ? (text == null ? "" : text) : format$default(date, pattern, mask, marker);
    }

    /** Formats a date with the given pattern; same as format. */
    public final String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /** Formats a date as text; same as format. */
    public final String normalize(Date date, String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        return date == null ? "" : format(date, pattern);
    }

    public static String normalize$default(DateFormatter formatter, Date date, String pattern, int mask, Object marker) {
        if ((mask & 2) != 0) {
            pattern = DEFAULT_PATTERN;
        }
        return formatter.normalize(date, pattern);
    }

    /** The date in the user's date format (system setting). */
    public final String formatDate(Context context, Date date) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(date, "date");
        return android.text.format.DateFormat.getDateFormat(context).format(date);
    }

    public final String formatDate(Context context, long timeMillis) {
        return formatDate(context, new Date(timeMillis));
    }

    /** The time of day in the user's 12 or 24 hour format. */
    public final String formatTime(Context context, Date date) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(date, "date");
        return android.text.format.DateFormat.getTimeFormat(context).format(date);
    }

    /** Full month name as it stands alone (for month pickers), in the context's language. */
    public final String formatDate(Calendar calendar, Context context) {
        return formatMonth(calendar, context);
    }

    public final String formatMonth(Calendar calendar, Context context) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        Intrinsics.checkNotNullParameter(context, "context");
        return new SimpleDateFormat("LLLL", locale(context)).format(calendar.getTime());
    }

    /** Short month name as it follows a day number (for day/month badges), e.g. "12" above "мар". */
    public final String format(Calendar calendar, Context context) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        Intrinsics.checkNotNullParameter(context, "context");
        return new SimpleDateFormat("MMM", locale(context)).format(calendar.getTime());
    }

    public final String getMonthName(Calendar calendar, Context context) {
        return format(calendar, context);
    }

    private static Locale locale(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return Locale.getDefault();
    }

    // ---- parsing ----

    /** Parses text with the pattern; null for empty or unparsable text. */
    public final Date parse(String text, String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        if (text == null || text.length() == 0) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Bridge for parse with the pattern left out (bit 1 of mask): the default pattern. */
    public static Date parse$default(DateFormatter formatter, String text, String pattern, int mask, Object marker) {
        if ((mask & 2) != 0) {
            pattern = DEFAULT_PATTERN;
        }
        return formatter.parse(text, pattern);
    }

    public static Date parse(DateFormatter formatter, String text, String pattern, int mask, Object marker) {
        return parse$default(formatter, text, pattern, mask, marker);
    }

    public static Date parseDate(DateFormatter formatter, String text, String pattern, int mask, Object marker) {
        return parse$default(formatter, text, pattern, mask, marker);
    }

    public static Date parseDate$default(DateFormatter formatter, String text, String pattern, int mask, Object marker) {
        return parse$default(formatter, text, pattern, mask, marker);
    }

    public static Date parseDateDefault(DateFormatter formatter, String text, String pattern, int mask, Object marker) {
        return parse$default(formatter, text, pattern, mask, marker);
    }

    /** Reads text written in the given pattern; same as parse. */
    public final Date reformat(String text, String pattern) {
        return parse(text, pattern);
    }

    /** Reads the server's system date: dd.MM.yyyy, else yyyy-MM-dd; null when neither fits. */
    public final Date parseSystemDate(String text) {
        Date date = parse(text, DEFAULT_PATTERN);
        return date != null ? date : parse(text, SYSTEM_PATTERN);
    }

    // ---- clock ----

    /** The current moment. */
    public final Date now() {
        return new Date();
    }

    public final Date currentDate() {
        return now();
    }

    /** Start of the current day. */
    public final Date today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public final Date getToday() {
        return today();
    }

    /**
     * Whether the current time of day lies between begin and end, both HH:mm. A bound that is
     * missing or unreadable leaves that side open.
     */
    public final boolean isInRange(String begin, String end) {
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int from = minutesOfDay(begin);
        int to = minutesOfDay(end);
        return (from < 0 || minutes >= from) && (to < 0 || minutes <= to);
    }

    private static int minutesOfDay(String time) {
        if (time == null) {
            return -1;
        }
        String[] parts = time.trim().split(":");
        if (parts.length < 2) {
            return -1;
        }
        try {
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
