package app.settings2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Status of a client's bank account: open for all operations (ACTIVE), open for viewing only
 * (READ_ONLY), open for incoming money only (ONLY_CREDIT) or outgoing money only (ONLY_DEBIT),
 * or CLOSED. The Companion reads the server's code and holds the status sets the account lists
 * and transfer checks filter by.
 */
public enum AccountStatus {
    ACTIVE,
    READ_ONLY,
    ONLY_CREDIT,
    ONLY_DEBIT,
    CLOSED;

    private static final EnumEntries<AccountStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries<AccountStatus> getEntries() {
        return $ENTRIES;
    }

    /** The code the server sends for the status: its name. */
    public final String getValue() {
        return name();
    }

    public static final class Companion {
        /** Money may leave the account. */
        private final List<AccountStatus> debitStatuses = CollectionsKt.listOf(ACTIVE, ONLY_DEBIT);
        /** Money may come to the account. */
        private final List<AccountStatus> creditStatuses = CollectionsKt.listOf(ACTIVE, ONLY_CREDIT);
        /** Investment accounts take part in transfers in any open status but READ_ONLY. */
        private final List<AccountStatus> investmentStatuses = CollectionsKt.listOf(ACTIVE, ONLY_CREDIT, ONLY_DEBIT);

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The status with the code, ignoring case; null for a null or unknown code. */
        public final AccountStatus fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (AccountStatus status : AccountStatus.values()) {
                if (StringsKt.equals(status.getValue(), value, true)) {
                    return status;
                }
            }
            return null;
        }

        /** Statuses an account may be paid from. */
        public final List<AccountStatus> getAllowedStatuses() {
            return this.debitStatuses;
        }

        public final List<AccountStatus> getDebitStatuses() {
            return this.debitStatuses;
        }

        public final List<AccountStatus> getCreditStatuses() {
            return this.creditStatuses;
        }

        /** Every status of an open account. */
        public final List<AccountStatus> getBaseStatuses() {
            return CollectionsKt.listOf(ACTIVE, READ_ONLY, ONLY_CREDIT, ONLY_DEBIT);
        }

        /** Statuses an ordinary account pairs with another one in: fully open only. */
        public final List<AccountStatus> getRegularStatuses() {
            return CollectionsKt.listOf(ACTIVE);
        }

        public final List<AccountStatus> getInvestmentStatuses() {
            return this.investmentStatuses;
        }

        /** Statuses an account must have to receive money from an investment account. */
        public final List<AccountStatus> getInvestmentAccessStatuses() {
            return this.creditStatuses;
        }

        /** Statuses an account must have to exchange money with an investment account. */
        public final List<AccountStatus> getInvestmentTransferStatuses() {
            return this.creditStatuses;
        }
    }
}
