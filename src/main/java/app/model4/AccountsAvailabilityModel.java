/*
 * Holds eight independent yes-or-no flags, one per operation named by the fields, each saying
 * whether an account may be offered for it. The object is immutable, and a changed set of flags is
 * built through copy, which takes all eight values explicitly. Equality, hashing and toString all
 * visit the flags in the same declaration order, so adding or moving a field means updating all
 * three together.
 */
package app.model4;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccountsAvailabilityModel {

    /**
     * Для вывода денег из Инвестиции.
     */
    private final boolean forInvestmentWithdrawal;

    /**
     * Для пополнения "Инвестиции"
     */
    private final boolean forInvestmentReplenishment;
    /**
     * Для погашения кредита
     */
    private final boolean forRenteLio;

    /**
     * Для транша по кредиту
     */
    private final boolean forCreditTranche;
    /**
     * Для платежа
     */
    private final boolean forPayment;

    /**
     * Для заявки на наличные
     */
    private final boolean forCashRequest;
    /**
     * Для перевода между своими счетами.
     */
    private final boolean forSelfTransfer;
    /**
     * Для счетов при переводе СБП-Б2С
     */
    private final boolean forSbpB2cTransferAccounts;

    /**
     * Every flag starts false, so the account is offered for nothing until a flag is set through
     * the full constructor or copy.
     */
    public AccountsAvailabilityModel() {
        this(false, false, false, false, false, false, false, false);
    }

    /**
     * The arguments follow field order, and all eight share the same type, so swapping two of them
     * still compiles without any warning. Callers must keep the order exactly.
     */
    public AccountsAvailabilityModel(boolean forInvestmentWithdrawal, boolean forInvestmentReplenishment, boolean forRenteLio, boolean forCreditTranche, boolean forPayment, boolean forCashRequest, boolean forSelfTransfer, boolean forSbpB2cTransferAccounts) {
        this.forInvestmentWithdrawal = forInvestmentWithdrawal;
        this.forInvestmentReplenishment = forInvestmentReplenishment;
        this.forRenteLio = forRenteLio;
        this.forCreditTranche = forCreditTranche;
        this.forPayment = forPayment;
        this.forCashRequest = forCashRequest;
        this.forSelfTransfer = forSelfTransfer;
        this.forSbpB2cTransferAccounts = forSbpB2cTransferAccounts;
    }

    public final boolean getForInvestmentWithdrawal() {
        return this.forInvestmentWithdrawal;
    }

    public final boolean getForInvestmentReplenishment() {
        return this.forInvestmentReplenishment;
    }

    public final boolean getForRenteLio() {
        return this.forRenteLio;
    }

    public final boolean getForCreditTranche() {
        return this.forCreditTranche;
    }

    public final boolean getForPayment() {
        return this.forPayment;
    }

    public final boolean getForCashRequest() {
        return this.forCashRequest;
    }

    public final boolean getForSelfTransfer() {
        return this.forSelfTransfer;
    }

    public final boolean getForSbpB2cTransferAccounts() {
        return this.forSbpB2cTransferAccounts;
    }

    /**
     * copy does not read the current values: every flag must be passed, and any argument given as
     * false yields false even if this instance had it true.
     */
    public final AccountsAvailabilityModel copy(boolean forInvestmentWithdrawal, boolean forInvestmentReplenishment, boolean forRenteLio, boolean forCreditTranche, boolean forPayment, boolean forCashRequest, boolean forSelfTransfer, boolean forSbpB2cTransferAccounts) {
        return new AccountsAvailabilityModel(forInvestmentWithdrawal, forInvestmentReplenishment, forRenteLio, forCreditTranche, forPayment, forCashRequest, forSelfTransfer, forSbpB2cTransferAccounts);
    }

    @Override
    public String toString() {
        return "AccountsAvailabilityModel(forInvestmentWithdrawal=" + this.forInvestmentWithdrawal + ", forInvestmentReplenishment=" + this.forInvestmentReplenishment + ", forRenteLio=" + this.forRenteLio + ", forCreditTranche=" + this.forCreditTranche + ", forPayment=" + this.forPayment + ", forCashRequest=" + this.forCashRequest + ", forSelfTransfer=" + this.forSelfTransfer + ", forSbpB2cTransferAccounts=" + this.forSbpB2cTransferAccounts + ")";
    }

    @Override
    public int hashCode() {
        // Folds the flags left to right as h = h * 31 + Boolean.hashCode(flag), where true
        // contributes 1231 and false 1237, and int overflow simply wraps. For example, with only
        // the first two flags, true then false gives 1231 * 31 + 1237 = 39398. Reordering the
        // fields changes every hash.
        return (((((((((((((Boolean.hashCode(this.forInvestmentWithdrawal) * 31) + Boolean.hashCode(this.forInvestmentReplenishment)) * 31) + Boolean.hashCode(this.forRenteLio)) * 31) + Boolean.hashCode(this.forCreditTranche)) * 31) + Boolean.hashCode(this.forPayment)) * 31) + Boolean.hashCode(this.forCashRequest)) * 31) + Boolean.hashCode(this.forSelfTransfer)) * 31) + Boolean.hashCode(this.forSbpB2cTransferAccounts);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once; any object of another class, null included, then
        // returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountsAvailabilityModel)) {
            return false;
        }
        AccountsAvailabilityModel accountsAvailabilityModel = (AccountsAvailabilityModel) other;
        // Flags are compared one by one in declaration order, and the first mismatch returns
        // false; the last two are combined into a single expression.
        if (this.forInvestmentWithdrawal != accountsAvailabilityModel.forInvestmentWithdrawal) {
            return false;
        }
        if (this.forInvestmentReplenishment != accountsAvailabilityModel.forInvestmentReplenishment) {
            return false;
        }
        if (this.forRenteLio != accountsAvailabilityModel.forRenteLio) {
            return false;
        }
        if (this.forCreditTranche != accountsAvailabilityModel.forCreditTranche) {
            return false;
        }
        if (this.forPayment != accountsAvailabilityModel.forPayment) {
            return false;
        }
        if (this.forCashRequest != accountsAvailabilityModel.forCashRequest) {
            return false;
        }
        return this.forSelfTransfer == accountsAvailabilityModel.forSelfTransfer && this.forSbpB2cTransferAccounts == accountsAvailabilityModel.forSbpB2cTransferAccounts;
    }

    /**
     * Bit k of i (1, 2, 4, up to 128) replaces the k-th argument with false, and a clear bit keeps
     * the passed value. For example, i = 5 sets bits 1 and 4, so the first and third flags become
     * false whatever z and z3 were. Because the default is false, a set bit can only turn true
     * into false. The marker argument is ignored.
     */
    public AccountsAvailabilityModel(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2, (i & 4) != 0 ? false : z3, (i & 8) != 0 ? false : z4, (i & 16) != 0 ? false : z5, (i & 32) != 0 ? false : z6, (i & 64) != 0 ? false : z7, (i & 128) != 0 ? false : z8);
    }
}
