/*
 * Names four document actions, SAVE, SIGN, READ and DELETE, each carrying a fixed integer code
 * from 0 to 3, read through getCode; getEntries returns them as EnumEntries.
 */
package app.action;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentAction {
    SAVE(0),
    SIGN(1),
    READ(2),
    DELETE(3);

    private static final EnumEntries<DocumentAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;

    public static EnumEntries<DocumentAction> getEntries() {
        return $ENTRIES;
    }

    private DocumentAction(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
