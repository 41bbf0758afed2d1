package app.settings2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Kind of a warning shown to the user after signing in: the signing key is about to expire, the
 * client or the user's authority is blocked, or there are unread important letters.
 */
public enum WarningType {
    ES_ENDING,
    BLOCK_CLIENT,
    BLOCK_AUTHORITY,
    IMPORTANT_LETTERS;

    private static final EnumEntries<WarningType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WarningType> getEntries() {
        return $ENTRIES;
    }
}
