package app.share;

import app.settings2.ShareItemType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Decides, on the given day, whether the user's authority for the client is ending: it is when the
 * client list gives an end date that is not past yet and a count of days left (the server sends
 * the count for authorities within its warning period). Otherwise there is no notice (null).
 */
public final class ShareInfoBuilder {
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd", "dd.MM.yyyy"};

    private final Date currentDate;

    public ShareInfoBuilder(Date currentDate) {
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        this.currentDate = currentDate;
    }

    public final ShareInfo build(Authority authority) {
        Intrinsics.checkNotNullParameter(authority, "authority");
        String endDate = authority.getEndDate();
        if (endDate == null || endDate.length() == 0 || authority.getDaysLeft() < 0) {
            return null;
        }
        Date end = parse(endDate);
        if (end != null && end.before(startOfDay(this.currentDate))) {
            return null;
        }
        return new ShareInfo(ShareItemType.AUTHORITY_ENDING, authority);
    }

    /** The date of a "yyyy-MM-dd[...]" or "dd.MM.yyyy" text; null for any other text. */
    private static Date parse(String text) {
        for (String pattern : DATE_PATTERNS) {
            if (text.length() < pattern.length()) {
                continue;
            }
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
            format.setLenient(false);
            try {
                return format.parse(text.substring(0, pattern.length()));
            } catch (ParseException ignored) {
                // Try the next pattern.
            }
        }
        return null;
    }

    private static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
