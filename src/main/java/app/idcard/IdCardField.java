package app.idcard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The fields of an identity document as the document forms show them: series, number, issue
 * date, issuer, the issuing subdivision's code and the name of a document of another kind.
 */
public enum IdCardField {
    SERIAL,
    NUMBER,
    ISSUE_DATE,
    ISSUER,
    CODE_SUBDIVISION,
    OTHER_TYPE;

    private static final EnumEntries<IdCardField> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<IdCardField> getEntries() {
        return $ENTRIES;
    }
}
