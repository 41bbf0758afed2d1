package app.locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The languages the app can be shown in. value is the language subtag of java.util.Locale,
 * remoteValue the code the server takes for the language of print forms and exports.
 */
public enum AppLocale {
    RU("ru", "RU"),
    EN("en", "EN");

    private static final EnumEntries<AppLocale> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;
    private final String remoteValue;

    AppLocale(String value, String remoteValue) {
        this.value = value;
        this.remoteValue = remoteValue;
    }

    public static EnumEntries<AppLocale> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getRemoteValue() {
        return this.remoteValue;
    }
}
