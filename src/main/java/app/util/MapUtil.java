package app.util;

import format.DateFormatter;

import java.util.Date;

/** Turns the server's values into the app's: a date sent as text into a Date. */
public final class MapUtil {
    private MapUtil() {
    }

    /** The date the server's text names (dd.MM.yyyy, else yyyy-MM-dd); null when it is missing or neither fits. */
    public static Date convert(String text) {
        return DateFormatter.INSTANCE.parseSystemDate(text);
    }
}
