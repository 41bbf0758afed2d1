package app.profile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Legal form of the client: a company (CORPORATE), a correspondent bank (BANK_CORR), an
 * individual entrepreneur (INDIVIDUAL), a notary, a lawyer, the head of a farm (FARM) or another
 * person in private practice. The postfix is what the payment rules add to the payer's name in
 * brackets for tax payments of such a person.
 */
public enum ClientType {
    CORPORATE(""),
    BANK_CORR(""),
    INDIVIDUAL(" (ИП)"),
    NOTARY(" (нотариус)"),
    LAWYER(" (адвокат)"),
    FARM(" (КФХ)"),
    PRIVATE_PRACTICE("");

    private static final EnumEntries<ClientType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String postfix;

    ClientType(String postfix) {
        this.postfix = postfix;
    }

    public static EnumEntries<ClientType> getEntries() {
        return $ENTRIES;
    }

    public final String getPostfix() {
        return this.postfix;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The type with the code, ignoring case; an unknown or missing code counts as CORPORATE. */
        public final ClientType fromValue(String value) {
            for (ClientType type : ClientType.values()) {
                if (StringsKt.equals(type.name(), value, true)) {
                    return type;
                }
            }
            return CORPORATE;
        }
    }
}
