package app.settings2;

import com.melrinia.mobile.R;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Types of the client's bank accounts. The "_DU" types are held in trust management (marked
 * "Д.У."). Each type has a string-resource id for its display name and the code the server
 * sends; the Companion holds the type sets the screens filter accounts by.
 */
public enum AccountType {
    CURRENT(R.string.account_type_current, "CURRENT"),
    CURRENT_DU(R.string.account_type_current_du, "CURRENT_DU"),
    SETTLEMENT(R.string.account_type_settlement, "SETTLEMENT"),
    SETTLEMENT_DU(R.string.account_type_settlement_du, "SETTLEMENT_DU"),
    INVESTMENT(R.string.account_type_investment, "INVESTMENT"),
    INVESTMENT_DU(R.string.account_type_investment_du, "INVESTMENT_DU"),
    SPECIAL(R.string.account_type_special, "SPECIAL"),
    TRANSIT(R.string.account_type_transit, "TRANSIT"),
    CARD(R.string.account_type_card, "CARD"),
    LOAN(R.string.account_type_loan, "LOAN"),
    FOR_DEPOSITION(R.string.account_type_for_deposition, "FOR_DEPOSITION"),
    METAL(R.string.account_type_metal, "METAL");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int nameResId;
    private final String value;

    AccountType(int nameResId, String value) {
        this.nameResId = nameResId;
        this.value = value;
    }

    public static EnumEntries<AccountType> getEntries() {
        return $ENTRIES;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public final String getValue() {
        return this.value;
    }

    /** The types the products screen lists: Companion.productTypes(). */
    public static final List<AccountType> productTypes() {
        return Companion.productTypes();
    }

    public static final class Companion {
        /** Current and settlement accounts, own and trust-managed: the ones payments go from. */
        private final List<AccountType> paymentTypes = CollectionsKt.listOf(CURRENT, CURRENT_DU, SETTLEMENT, SETTLEMENT_DU);
        /** Payment accounts plus special and transit ones. */
        private final List<AccountType> defaultTypes = CollectionsKt.listOf(CURRENT, CURRENT_DU, SETTLEMENT, SETTLEMENT_DU, SPECIAL, TRANSIT);
        private final List<AccountType> trustManagementTypes = CollectionsKt.listOf(CURRENT_DU, SETTLEMENT_DU, INVESTMENT_DU);
        /** Accounts an investment account exchanges money with. */
        private final List<AccountType> investmentTransferTypes = CollectionsKt.listOf(CURRENT, CURRENT_DU);

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The type with the code, ignoring case; null for a null or unknown code. */
        public final AccountType fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (AccountType type : AccountType.values()) {
                if (StringsKt.equals(type.getValue(), value, true)) {
                    return type;
                }
            }
            return null;
        }

        public final List<AccountType> getAll() {
            return ArraysKt.toList(AccountType.values());
        }

        public final List<AccountType> getAllTypes() {
            return getAll();
        }

        public final List<AccountType> getPaymentTypes() {
            return this.paymentTypes;
        }

        public final List<AccountType> getDefaultTypes() {
            return this.defaultTypes;
        }

        public final List<AccountType> defaultTypes() {
            return this.defaultTypes;
        }

        /** Default types plus card accounts. */
        public final List<AccountType> getSupportedTypes() {
            return CollectionsKt.plus(this.defaultTypes, CARD);
        }

        /** Accounts SBP operations may use: the payment accounts. */
        public final List<AccountType> getAllowedTypes() {
            return this.paymentTypes;
        }

        /** The types an account list may be filtered to: default types plus card accounts. */
        public final List<AccountType> getFilterTypes() {
            return getSupportedTypes();
        }

        /** Products: default types, card, investment, loan, deposit and metal accounts. */
        public final List<AccountType> productTypes() {
            return CollectionsKt.plus(this.defaultTypes, CollectionsKt.listOf(CARD, INVESTMENT, INVESTMENT_DU, LOAN, FOR_DEPOSITION, METAL));
        }

        public final List<AccountType> getSpecialTypes() {
            return CollectionsKt.listOf(SPECIAL);
        }

        /** Accounts money may be transferred between: payment and transit accounts. */
        public final List<AccountType> getTransferTypes() {
            return CollectionsKt.plus(this.paymentTypes, TRANSIT);
        }

        /** Accounts a credit is repaid from. */
        public final List<AccountType> getRepaymentTypes() {
            return this.paymentTypes;
        }

        public final List<AccountType> advancedRepaymentTypes() {
            return this.paymentTypes;
        }

        /** Accounts a credit tranche is paid out to. */
        public final List<AccountType> getTrancheTypes() {
            return this.paymentTypes;
        }

        public final List<AccountType> creditTrancheTypes() {
            return this.paymentTypes;
        }

        /** Credit (loan) accounts. */
        public final List<AccountType> getCreditTypes() {
            return CollectionsKt.listOf(LOAN);
        }

        public final List<AccountType> getTrustManagementTypes() {
            return this.trustManagementTypes;
        }

        /** Trust-managed types, which get the "Д.У." mark. */
        public final List<AccountType> getTypes() {
            return this.trustManagementTypes;
        }

        /** Payer accounts of these (trust-managed) types show their comments. */
        public final List<AccountType> getTypesWithComments() {
            return this.trustManagementTypes;
        }

        public final List<AccountType> getInvestmentTransferTypes() {
            return this.investmentTransferTypes;
        }

        /** Recipient types allowed for a transfer from an investment account. */
        public final List<AccountType> getInvestmentCompatibleTypes() {
            return this.investmentTransferTypes;
        }
    }
}
