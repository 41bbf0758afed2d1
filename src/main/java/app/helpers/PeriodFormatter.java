package app.helpers;

import app.platform.ResourceStrings;

import com.melrinia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The text of a period from its start and end dates as the server sends them ("start – end"); only
 * the date that is there when one is missing, "" when both are.
 */
public final class PeriodFormatter {
    public static final PeriodFormatter INSTANCE = new PeriodFormatter();

    private PeriodFormatter() {
    }

    public final String format(ResourceStrings resources, String start, String end) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        boolean hasStart = start != null && start.length() > 0;
        boolean hasEnd = end != null && end.length() > 0;
        if (hasStart && hasEnd) {
            return resources.getFormattedString(R.string.investment_period, start, end);
        }
        return hasStart ? start : hasEnd ? end : "";
    }
}
