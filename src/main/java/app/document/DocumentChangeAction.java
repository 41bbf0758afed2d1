package app.document;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * What a document screen does with the document: create a NEW one or EDIT an existing one.
 * Passed between screens as a Serializable extra.
 */
public enum DocumentChangeAction {
    NEW,
    EDIT;

    private static final EnumEntries<DocumentChangeAction> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DocumentChangeAction> getEntries() {
        return entries;
    }
}
