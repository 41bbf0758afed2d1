package app.settings2;

import app.profile.SystemProperties;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The direction of a cash request: WITHDRAWAL (get cash) or DEPOSIT (hand in cash). The code is
 * the value the document field and the server's event type carry; the bank lists the directions
 * it allows in the DOCUMENTS.CASH_REQUEST.TYPES property.
 */
public enum CashRequestType {
    WITHDRAWAL("withdrawal"),
    DEPOSIT("deposit");

    private static final EnumEntries<CashRequestType> entries = EnumEntriesKt.enumEntries(values());

    private final String code;

    CashRequestType(String code) {
        this.code = code;
    }

    public static EnumEntries<CashRequestType> getEntries() {
        return entries;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getValue() {
        return this.code;
    }

    /** True when the bank's DOCUMENTS.CASH_REQUEST.TYPES property lists this direction. */
    public final boolean hasReadAdditionalRight(SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        String types = systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES");
        return types != null && StringsKt.contains(types, this.code, true);
    }
}
