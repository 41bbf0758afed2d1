/*
 * Lists the kinds of form fields and maps type strings to them. Companion.fromType compares the
 * string exactly, case included, with each constant's name. When nothing matches it returns
 * UNKNOWN, so unlike valueOf it never throws for an unrecognized name.
 */
package requisites.field;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum FieldType {
    GLOBAL_ERROR,
    DOCUMENT_REQUISITES,
    BANK_REQUISITES,
    CLIENT_REQUISITES,
    REQUIRE_REQUISITES,
    INPUT,
    COMBO,
    RADIO,
    CLIENT_ACCOUNT,
    STATIC_TEXT,
    BANK_ACCOUNT_REQUISITES_RU,
    BANK_ACCOUNT_REQUISITES_SWIFT,
    BANK_REQUISITES_SWIFT,
    TEXTAREA,
    CHECKBOX,
    DATE,
    PHONE_NUMBER,
    SEPARATOR,
    ATTACHMENTS,
    UNKNOWN;

    public static final Companion Companion = new Companion(null);
    /**
     * Built once from values(); getEntries returns this same list on every call.
     */
    private static final EnumEntries<FieldType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FieldType> getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final FieldType fromType(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            FieldType[] types = FieldType.values();
            int length = types.length;
            FieldType match = null;

            for(int i = 0; i < length; ++i) {
                FieldType fieldType = types[i];
                if (Intrinsics.areEqual(fieldType.name(), type)) {
                    match = fieldType;
                    break;
                }
            }

            // Example: "INPUT" gives INPUT, while "input" or "TEXT_AREA" fall through to UNKNOWN.
            return match == null ? FieldType.UNKNOWN : match;
        }

    }

}
