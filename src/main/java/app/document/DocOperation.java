package app.document;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * An operation added to a save-and-sign transaction after the sign command: DELETE_DOCUMENT makes
 * the transaction delete the document once it is signed.
 */
public enum DocOperation implements AdditionalCommand {
    DELETE_DOCUMENT;

    private static final EnumEntries<DocOperation> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DocOperation> getEntries() {
        return $ENTRIES;
    }
}
