package tabs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The tabs of the letters list: received letters, sent letters and letters being processed.
 * Screens pass it as a Serializable extra or by ordinal.
 */
public enum LetterTab {
    INBOX,
    OUTBOX,
    PREPROCESSED;

    private static final EnumEntries<LetterTab> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LetterTab> getEntries() {
        return entries;
    }
}
