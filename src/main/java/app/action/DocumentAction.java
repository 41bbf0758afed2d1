package app.action;

import du.a_2;
import du.b_2;

public enum DocumentAction {
    SAVE(0),
    SIGN(1),
    READ(2),
    DELETE(3);

    /**
     * Entries keep declaration order. Each code is set explicitly, so it stays fixed even if the
     * constants are reordered.
     */
    private static final a_2<DocumentAction> $ENTRIES = b_2.a(values());
    private final int code;

    public static a_2<DocumentAction> getEntries() {
        return $ENTRIES;
    }

    private DocumentAction(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
