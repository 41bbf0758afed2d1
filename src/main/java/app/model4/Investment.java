/*
 * Holds one contract's data in 49 final values that the constructor sets once, and rejects only a
 * null id, attachments list or conditions list. The second constructor replaces the alias with
 * null when one mask bit is set and passes everything else to the first. Reads are plain getters,
 * plus isWithdrawalBlocked, which inverts the withdrawal permission, and getInvestmentId, which
 * returns getId. Equality, hashing and text output cover every field in declaration order. The
 * nested AttachmentModel and ConditionModel hold the list entries and use the same all-field
 * equality.
 */
package app.model4;

import app.settings2.Prolongation;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An investment (deposit) contract of the client, as OperationMapper builds it from the server's
 * InvestmentResponse: the contract and its dates, the interest and return accounts, and what the
 * contract allows: replenishment (isDepositAllowed, with its minimum amount, whether amounts must
 * be multiples of it, and the limit), partial withdrawal (isWithdrawalAllowed, likewise) and early
 * return (isTransferAllowed), plus the prolongation type, attachments and conditions.
 */
public final class Investment extends InvestmentInfoModel {
    /**
     * Never null because the constructor checks it, so hashCode calls id.hashCode() without the
     * null guard that the nullable text fields get.
     */
    private final String id;
    private final String code;
    private final String accountId;
    private final String operationType;
    private final String operationPlan;
    private final String contractNumber;
    /**
     * These two are the only Date values. Every other date, such as beginDate or
     * withdrawalEndDate, is kept as text and not parsed here, so equals compares those as strings,
     * and two spellings of the same day count as different.
     */
    private final Date contractDate;
    private final Date contractEndDate;
    /**
     * Amounts, rates and terms are kept as text, while the two limits below are BigDecimal;
     * nothing in this class converts between them.
     */
    private final String operationAmount;
    private final String name;
    private final String rate;
    private final String beginDate;
    private final String endDate;
    private final String term;
    private final String interestPaymentPeriod;
    /**
     * A primitive, so unlike replenishmentFlag and withdrawalFlag it has no null state; equals
     * compares it with ==, and hashCode adds Boolean.hashCode, 1231 for true and 1237 for false.
     */
    private final boolean withCapitalization;
    /**
     * The interest group and the return group each have an account, a bank BIC, a bank name and a
     * bank account, all optional text with no check that the four agree.
     */
    private final String interestAccount;
    private final String interestBankBic;
    private final String interestBankName;
    private final String interestBankAccount;
    private final String returnAccount;
    private final String returnBankBic;
    private final String returnBankName;
    private final String returnBankAccount;
    /**
     * One of three primitive permission switches, with isWithdrawalAllowed and isTransferAllowed;
     * each is stored as given, with no check against the matching amounts, limits or dates.
     */
    private final boolean isDepositAllowed;
    private final String replenishmentMaximum;
    private final String replenishmentAmount;
    /**
     * A Boolean that may be null, which gives it three states; hashCode adds 0 for null and 1231
     * or 1237 otherwise, so null, true and false all hash apart.
     */
    private final Boolean replenishmentFlag;
    /**
     * BigDecimal equality counts scale, so a limit of 100 and one of 100.00 make two otherwise
     * identical Investment objects unequal.
     */
    private final BigDecimal replenishmentLimit;
    private final String replenishmentBeginDate;
    private final String replenishmentEndDate;
    /**
     * Read directly by both isWithdrawalAllowed() and isWithdrawalBlocked(); withdrawalFlag and
     * withdrawalLimit have no effect on either.
     */
    private final boolean isWithdrawalAllowed;
    private final String withdrawalMaximum;
    private final String withdrawalAmount;
    private final Boolean withdrawalFlag;
    /**
     * Compared with the same scale-sensitive BigDecimal equality as replenishmentLimit.
     */
    private final BigDecimal withdrawalLimit;
    private final String withdrawalBeginDate;
    private final String withdrawalEndDate;
    private final boolean isTransferAllowed;
    /**
     * The early-return text, dates and rate are optional text, and this class does not tie them to
     * isTransferAllowed.
     */
    private final String pretermReturnText;
    private final String pretermReturnBeginDate;
    private final String pretermReturnEndDate;
    private final String pretermReturnRate;
    /**
     * May be null; Intrinsics.areEqual lets two null prolongations match, and hashCode adds 0 for
     * null.
     */
    private final Prolongation prolongation;
    private final String maximumAmountText;
    /**
     * Never null, since the constructor checks it, but it may be empty. The list passed in is
     * stored as it is, and equals compares it element by element and in order through
     * AttachmentModel.equals.
     */
    private final List<AttachmentModel> attachments;
    private final List<ConditionModel> conditions;
    private final String comment;
    /**
     * The last constructor parameter, and the only one the masked constructor can replace, always
     * with null.
     */
    private final String alias;

    /**
     * Every argument other than id, attachments and conditions is stored unchanged, including
     * null, with no defaulting, trimming or conversion.
     */
    public Investment(String id, String code, String accountId, String operationType, String operationPlan, String contractNumber, Date contractDate, Date contractEndDate, String operationAmount, String name, String rate, String beginDate, String endDate, String term, String interestPaymentPeriod, boolean withCapitalization, String interestAccount, String interestBankBic, String interestBankName, String interestBankAccount, String returnAccount, String returnBankBic, String returnBankName, String returnBankAccount, boolean isDepositAllowed, String replenishmentMaximum, String replenishmentAmount, Boolean replenishmentFlag, BigDecimal replenishmentLimit, String replenishmentBeginDate, String replenishmentEndDate, boolean isWithdrawalAllowed, String withdrawalMaximum, String withdrawalAmount, Boolean withdrawalFlag, BigDecimal withdrawalLimit, String withdrawalBeginDate, String withdrawalEndDate, boolean isTransferAllowed, String pretermReturnText, String pretermReturnBeginDate, String pretermReturnEndDate, String pretermReturnRate, Prolongation prolongation, String maximumAmountText, List<AttachmentModel> attachments, List<ConditionModel> conditions, String comment, String alias) {
        // The three checks run before any assignment, so a null id, attachments or conditions
        // throws from Intrinsics.checkNotNullParameter with the parameter name in the message, and
        // no field is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(conditions, "conditions");
        // Fields are assigned in parameter order, one to one, so a new field needs a matching slot
        // in both constructors, equals, hashCode and toString.
        this.id = id;
        this.code = code;
        this.accountId = accountId;
        this.operationType = operationType;
        this.operationPlan = operationPlan;
        this.contractNumber = contractNumber;
        this.contractDate = contractDate;
        this.contractEndDate = contractEndDate;
        this.operationAmount = operationAmount;
        this.name = name;
        this.rate = rate;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.term = term;
        this.interestPaymentPeriod = interestPaymentPeriod;
        this.withCapitalization = withCapitalization;
        this.interestAccount = interestAccount;
        this.interestBankBic = interestBankBic;
        this.interestBankName = interestBankName;
        this.interestBankAccount = interestBankAccount;
        this.returnAccount = returnAccount;
        this.returnBankBic = returnBankBic;
        this.returnBankName = returnBankName;
        this.returnBankAccount = returnBankAccount;
        this.isDepositAllowed = isDepositAllowed;
        this.replenishmentMaximum = replenishmentMaximum;
        this.replenishmentAmount = replenishmentAmount;
        this.replenishmentFlag = replenishmentFlag;
        this.replenishmentLimit = replenishmentLimit;
        this.replenishmentBeginDate = replenishmentBeginDate;
        this.replenishmentEndDate = replenishmentEndDate;
        this.isWithdrawalAllowed = isWithdrawalAllowed;
        this.withdrawalMaximum = withdrawalMaximum;
        this.withdrawalAmount = withdrawalAmount;
        this.withdrawalFlag = withdrawalFlag;
        this.withdrawalLimit = withdrawalLimit;
        this.withdrawalBeginDate = withdrawalBeginDate;
        this.withdrawalEndDate = withdrawalEndDate;
        this.isTransferAllowed = isTransferAllowed;
        this.pretermReturnText = pretermReturnText;
        this.pretermReturnBeginDate = pretermReturnBeginDate;
        this.pretermReturnEndDate = pretermReturnEndDate;
        this.pretermReturnRate = pretermReturnRate;
        this.prolongation = prolongation;
        this.maximumAmountText = maximumAmountText;
        this.attachments = attachments;
        this.conditions = conditions;
        this.comment = comment;
        this.alias = alias;
    }

    /**
     * Kotlin's constructor with default arguments: bit 16 of mask1 (parameter 48, alias) leaves
     * the alias null.
     */
    public /* synthetic */ Investment(String id, String code, String accountId, String operationType, String operationPlan, String contractNumber, Date contractDate, Date contractEndDate, String operationAmount, String name, String rate, String beginDate, String endDate, String term, String interestPaymentPeriod, boolean withCapitalization, String interestAccount, String interestBankBic, String interestBankName, String interestBankAccount, String returnAccount, String returnBankBic, String returnBankName, String returnBankAccount, boolean isDepositAllowed, String replenishmentMaximum, String replenishmentAmount, Boolean replenishmentFlag, BigDecimal replenishmentLimit, String replenishmentBeginDate, String replenishmentEndDate, boolean isWithdrawalAllowed, String withdrawalMaximum, String withdrawalAmount, Boolean withdrawalFlag, BigDecimal withdrawalLimit, String withdrawalBeginDate, String withdrawalEndDate, boolean isTransferAllowed, String pretermReturnText, String pretermReturnBeginDate, String pretermReturnEndDate, String pretermReturnRate, Prolongation prolongation, String maximumAmountText, List<AttachmentModel> attachments, List<ConditionModel> conditions, String comment, String alias, int mask0, int mask1, DefaultConstructorMarker marker) {
        // mask0 and the marker are never read, and no other bit of mask1 is tested. With mask1 =
        // 65536 the alias passed in is dropped and null is stored; with mask1 = 0 it is kept. The
        // call still goes through the main constructor, so its null checks apply.
        this(id, code, accountId, operationType, operationPlan, contractNumber, contractDate, contractEndDate, operationAmount, name, rate, beginDate, endDate, term, interestPaymentPeriod, withCapitalization, interestAccount, interestBankBic, interestBankName, interestBankAccount, returnAccount, returnBankBic, returnBankName, returnBankAccount, isDepositAllowed, replenishmentMaximum, replenishmentAmount, replenishmentFlag, replenishmentLimit, replenishmentBeginDate, replenishmentEndDate, isWithdrawalAllowed, withdrawalMaximum, withdrawalAmount, withdrawalFlag, withdrawalLimit, withdrawalBeginDate, withdrawalEndDate, isTransferAllowed, pretermReturnText, pretermReturnBeginDate, pretermReturnEndDate, pretermReturnRate, prolongation, maximumAmountText, attachments, conditions, comment, (mask1 & 65536) != 0 ? null : alias);
    }

    /**
     * True when the contract allows no partial withdrawal, so only the whole amount can be taken.
     */
    public final boolean isWithdrawalBlocked() {
        // Reads the field rather than the isWithdrawalAllowed() getter; the withdrawal flag, limit
        // and dates play no part in the result.
        return !this.isWithdrawalAllowed;
    }

    /** The investment id (the same as getId). */
    public final String getInvestmentId() {
        // Goes through getId, which is final, so it returns the id field itself and is never null.
        return getId();
    }

    /**
     * Never null because of the constructor check, unlike most other getters here.
     */
    public final String getId() {
        return this.id;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getOperationType() {
        return this.operationType;
    }

    public final String getOperationPlan() {
        return this.operationPlan;
    }

    public final String getContractNumber() {
        return this.contractNumber;
    }

    /**
     * Returns the stored Date object itself, as both contract-date getters do.
     */
    public final Date getContractDate() {
        return this.contractDate;
    }

    public final Date getContractEndDate() {
        return this.contractEndDate;
    }

    public final String getOperationAmount() {
        return this.operationAmount;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRate() {
        return this.rate;
    }

    public final String getBeginDate() {
        return this.beginDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getTerm() {
        return this.term;
    }

    public final String getInterestPaymentPeriod() {
        return this.interestPaymentPeriod;
    }

    public final boolean getWithCapitalization() {
        return this.withCapitalization;
    }

    public final String getInterestAccount() {
        return this.interestAccount;
    }

    public final String getInterestBankBic() {
        return this.interestBankBic;
    }

    public final String getInterestBankName() {
        return this.interestBankName;
    }

    public final String getInterestBankAccount() {
        return this.interestBankAccount;
    }

    public final String getReturnAccount() {
        return this.returnAccount;
    }

    public final String getReturnBankBic() {
        return this.returnBankBic;
    }

    public final String getReturnBankName() {
        return this.returnBankName;
    }

    public final String getReturnBankAccount() {
        return this.returnBankAccount;
    }

    public final boolean isDepositAllowed() {
        return this.isDepositAllowed;
    }

    public final String getReplenishmentMaximum() {
        return this.replenishmentMaximum;
    }

    public final String getReplenishmentAmount() {
        return this.replenishmentAmount;
    }

    /**
     * May return null as well as true or false, so callers that unbox it need a null case.
     */
    public final Boolean getReplenishmentFlag() {
        return this.replenishmentFlag;
    }

    public final BigDecimal getReplenishmentLimit() {
        return this.replenishmentLimit;
    }

    public final String getReplenishmentBeginDate() {
        return this.replenishmentBeginDate;
    }

    public final String getReplenishmentEndDate() {
        return this.replenishmentEndDate;
    }

    public final boolean isWithdrawalAllowed() {
        return this.isWithdrawalAllowed;
    }

    public final String getWithdrawalMaximum() {
        return this.withdrawalMaximum;
    }

    public final String getWithdrawalAmount() {
        return this.withdrawalAmount;
    }

    public final Boolean getWithdrawalFlag() {
        return this.withdrawalFlag;
    }

    public final BigDecimal getWithdrawalLimit() {
        return this.withdrawalLimit;
    }

    public final String getWithdrawalBeginDate() {
        return this.withdrawalBeginDate;
    }

    public final String getWithdrawalEndDate() {
        return this.withdrawalEndDate;
    }

    public final boolean isTransferAllowed() {
        return this.isTransferAllowed;
    }

    public final String getPretermReturnText() {
        return this.pretermReturnText;
    }

    public final String getPretermReturnBeginDate() {
        return this.pretermReturnBeginDate;
    }

    public final String getPretermReturnEndDate() {
        return this.pretermReturnEndDate;
    }

    public final String getPretermReturnRate() {
        return this.pretermReturnRate;
    }

    public final Prolongation getProlongation() {
        return this.prolongation;
    }

    public final String getMaximumAmountText() {
        return this.maximumAmountText;
    }

    /**
     * Returns the stored list itself, which is never null but may be empty.
     */
    public final List<AttachmentModel> getAttachments() {
        return this.attachments;
    }

    public final List<ConditionModel> getConditions() {
        return this.conditions;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getAlias() {
        return this.alias;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without a separate
        // check.
        if (!(other instanceof Investment)) {
            return false;
        }
        Investment that = (Investment) other;
        // Compares all 49 fields in declaration order and stops at the first difference.
        // Intrinsics.areEqual treats two nulls as equal, primitives use ==, Dates compare by their
        // millisecond value, and the lists compare with List equality.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.code, that.code)
                && Intrinsics.areEqual(this.accountId, that.accountId)
                && Intrinsics.areEqual(this.operationType, that.operationType)
                && Intrinsics.areEqual(this.operationPlan, that.operationPlan)
                && Intrinsics.areEqual(this.contractNumber, that.contractNumber)
                && Intrinsics.areEqual(this.contractDate, that.contractDate)
                && Intrinsics.areEqual(this.contractEndDate, that.contractEndDate)
                && Intrinsics.areEqual(this.operationAmount, that.operationAmount)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.rate, that.rate)
                && Intrinsics.areEqual(this.beginDate, that.beginDate)
                && Intrinsics.areEqual(this.endDate, that.endDate)
                && Intrinsics.areEqual(this.term, that.term)
                && Intrinsics.areEqual(this.interestPaymentPeriod, that.interestPaymentPeriod)
                && this.withCapitalization == that.withCapitalization
                && Intrinsics.areEqual(this.interestAccount, that.interestAccount)
                && Intrinsics.areEqual(this.interestBankBic, that.interestBankBic)
                && Intrinsics.areEqual(this.interestBankName, that.interestBankName)
                && Intrinsics.areEqual(this.interestBankAccount, that.interestBankAccount)
                && Intrinsics.areEqual(this.returnAccount, that.returnAccount)
                && Intrinsics.areEqual(this.returnBankBic, that.returnBankBic)
                && Intrinsics.areEqual(this.returnBankName, that.returnBankName)
                && Intrinsics.areEqual(this.returnBankAccount, that.returnBankAccount)
                && this.isDepositAllowed == that.isDepositAllowed
                && Intrinsics.areEqual(this.replenishmentMaximum, that.replenishmentMaximum)
                && Intrinsics.areEqual(this.replenishmentAmount, that.replenishmentAmount)
                && Intrinsics.areEqual(this.replenishmentFlag, that.replenishmentFlag)
                && Intrinsics.areEqual(this.replenishmentLimit, that.replenishmentLimit)
                && Intrinsics.areEqual(this.replenishmentBeginDate, that.replenishmentBeginDate)
                && Intrinsics.areEqual(this.replenishmentEndDate, that.replenishmentEndDate)
                && this.isWithdrawalAllowed == that.isWithdrawalAllowed
                && Intrinsics.areEqual(this.withdrawalMaximum, that.withdrawalMaximum)
                && Intrinsics.areEqual(this.withdrawalAmount, that.withdrawalAmount)
                && Intrinsics.areEqual(this.withdrawalFlag, that.withdrawalFlag)
                && Intrinsics.areEqual(this.withdrawalLimit, that.withdrawalLimit)
                && Intrinsics.areEqual(this.withdrawalBeginDate, that.withdrawalBeginDate)
                && Intrinsics.areEqual(this.withdrawalEndDate, that.withdrawalEndDate)
                && this.isTransferAllowed == that.isTransferAllowed
                && Intrinsics.areEqual(this.pretermReturnText, that.pretermReturnText)
                && Intrinsics.areEqual(this.pretermReturnBeginDate, that.pretermReturnBeginDate)
                && Intrinsics.areEqual(this.pretermReturnEndDate, that.pretermReturnEndDate)
                && Intrinsics.areEqual(this.pretermReturnRate, that.pretermReturnRate)
                && Intrinsics.areEqual(this.prolongation, that.prolongation)
                && Intrinsics.areEqual(this.maximumAmountText, that.maximumAmountText)
                && Intrinsics.areEqual(this.attachments, that.attachments)
                && Intrinsics.areEqual(this.conditions, that.conditions)
                && Intrinsics.areEqual(this.comment, that.comment)
                && Intrinsics.areEqual(this.alias, that.alias);
    }

    @Override
    public int hashCode() {
        // Starts from the id with no null guard, then for each later field multiplies by 31 and
        // adds that field's hash, using 0 for a null value, and int overflow wraps. With id "a"
        // (hash 97) and code null, the first two steps give 97*31 + 0 = 3007.
        int result = this.id.hashCode();
        result = (result * 31) + (this.code == null ? 0 : this.code.hashCode());
        result = (result * 31) + (this.accountId == null ? 0 : this.accountId.hashCode());
        result = (result * 31) + (this.operationType == null ? 0 : this.operationType.hashCode());
        result = (result * 31) + (this.operationPlan == null ? 0 : this.operationPlan.hashCode());
        result = (result * 31) + (this.contractNumber == null ? 0 : this.contractNumber.hashCode());
        result = (result * 31) + (this.contractDate == null ? 0 : this.contractDate.hashCode());
        result = (result * 31) + (this.contractEndDate == null ? 0 : this.contractEndDate.hashCode());
        result = (result * 31) + (this.operationAmount == null ? 0 : this.operationAmount.hashCode());
        result = (result * 31) + (this.name == null ? 0 : this.name.hashCode());
        result = (result * 31) + (this.rate == null ? 0 : this.rate.hashCode());
        result = (result * 31) + (this.beginDate == null ? 0 : this.beginDate.hashCode());
        result = (result * 31) + (this.endDate == null ? 0 : this.endDate.hashCode());
        result = (result * 31) + (this.term == null ? 0 : this.term.hashCode());
        result = (result * 31) + (this.interestPaymentPeriod == null ? 0 : this.interestPaymentPeriod.hashCode());
        // The three primitive switches add 1231 for true and 1237 for false, as Boolean.hashCode
        // defines.
        result = (result * 31) + Boolean.hashCode(this.withCapitalization);
        result = (result * 31) + (this.interestAccount == null ? 0 : this.interestAccount.hashCode());
        result = (result * 31) + (this.interestBankBic == null ? 0 : this.interestBankBic.hashCode());
        result = (result * 31) + (this.interestBankName == null ? 0 : this.interestBankName.hashCode());
        result = (result * 31) + (this.interestBankAccount == null ? 0 : this.interestBankAccount.hashCode());
        result = (result * 31) + (this.returnAccount == null ? 0 : this.returnAccount.hashCode());
        result = (result * 31) + (this.returnBankBic == null ? 0 : this.returnBankBic.hashCode());
        result = (result * 31) + (this.returnBankName == null ? 0 : this.returnBankName.hashCode());
        result = (result * 31) + (this.returnBankAccount == null ? 0 : this.returnBankAccount.hashCode());
        result = (result * 31) + Boolean.hashCode(this.isDepositAllowed);
        result = (result * 31) + (this.replenishmentMaximum == null ? 0 : this.replenishmentMaximum.hashCode());
        result = (result * 31) + (this.replenishmentAmount == null ? 0 : this.replenishmentAmount.hashCode());
        result = (result * 31) + (this.replenishmentFlag == null ? 0 : this.replenishmentFlag.hashCode());
        // BigDecimal.hashCode includes the scale, which keeps it consistent with the
        // scale-sensitive equals used for the limits.
        result = (result * 31) + (this.replenishmentLimit == null ? 0 : this.replenishmentLimit.hashCode());
        result = (result * 31) + (this.replenishmentBeginDate == null ? 0 : this.replenishmentBeginDate.hashCode());
        result = (result * 31) + (this.replenishmentEndDate == null ? 0 : this.replenishmentEndDate.hashCode());
        result = (result * 31) + Boolean.hashCode(this.isWithdrawalAllowed);
        result = (result * 31) + (this.withdrawalMaximum == null ? 0 : this.withdrawalMaximum.hashCode());
        result = (result * 31) + (this.withdrawalAmount == null ? 0 : this.withdrawalAmount.hashCode());
        result = (result * 31) + (this.withdrawalFlag == null ? 0 : this.withdrawalFlag.hashCode());
        result = (result * 31) + (this.withdrawalLimit == null ? 0 : this.withdrawalLimit.hashCode());
        result = (result * 31) + (this.withdrawalBeginDate == null ? 0 : this.withdrawalBeginDate.hashCode());
        result = (result * 31) + (this.withdrawalEndDate == null ? 0 : this.withdrawalEndDate.hashCode());
        result = (result * 31) + Boolean.hashCode(this.isTransferAllowed);
        result = (result * 31) + (this.pretermReturnText == null ? 0 : this.pretermReturnText.hashCode());
        result = (result * 31) + (this.pretermReturnBeginDate == null ? 0 : this.pretermReturnBeginDate.hashCode());
        result = (result * 31) + (this.pretermReturnEndDate == null ? 0 : this.pretermReturnEndDate.hashCode());
        result = (result * 31) + (this.pretermReturnRate == null ? 0 : this.pretermReturnRate.hashCode());
        result = (result * 31) + (this.prolongation == null ? 0 : this.prolongation.hashCode());
        result = (result * 31) + (this.maximumAmountText == null ? 0 : this.maximumAmountText.hashCode());
        // No null guard, because the constructor has already rejected null lists; each list's hash
        // combines its elements' hashCodes in order.
        result = (result * 31) + this.attachments.hashCode();
        result = (result * 31) + this.conditions.hashCode();
        result = (result * 31) + (this.comment == null ? 0 : this.comment.hashCode());
        result = (result * 31) + (this.alias == null ? 0 : this.alias.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order as name=value. Null values show as null, Dates
        // use Date.toString in the default time zone, and the lists print each entry through its
        // own toString.
        return "Investment" + "(id=" + this.id
                + ", code=" + this.code
                + ", accountId=" + this.accountId
                + ", operationType=" + this.operationType
                + ", operationPlan=" + this.operationPlan
                + ", contractNumber=" + this.contractNumber
                + ", contractDate=" + this.contractDate
                + ", contractEndDate=" + this.contractEndDate
                + ", operationAmount=" + this.operationAmount
                + ", name=" + this.name
                + ", rate=" + this.rate
                + ", beginDate=" + this.beginDate
                + ", endDate=" + this.endDate
                + ", term=" + this.term
                + ", interestPaymentPeriod=" + this.interestPaymentPeriod
                + ", withCapitalization=" + this.withCapitalization
                + ", interestAccount=" + this.interestAccount
                + ", interestBankBic=" + this.interestBankBic
                + ", interestBankName=" + this.interestBankName
                + ", interestBankAccount=" + this.interestBankAccount
                + ", returnAccount=" + this.returnAccount
                + ", returnBankBic=" + this.returnBankBic
                + ", returnBankName=" + this.returnBankName
                + ", returnBankAccount=" + this.returnBankAccount
                + ", isDepositAllowed=" + this.isDepositAllowed
                + ", replenishmentMaximum=" + this.replenishmentMaximum
                + ", replenishmentAmount=" + this.replenishmentAmount
                + ", replenishmentFlag=" + this.replenishmentFlag
                + ", replenishmentLimit=" + this.replenishmentLimit
                + ", replenishmentBeginDate=" + this.replenishmentBeginDate
                + ", replenishmentEndDate=" + this.replenishmentEndDate
                + ", isWithdrawalAllowed=" + this.isWithdrawalAllowed
                + ", withdrawalMaximum=" + this.withdrawalMaximum
                + ", withdrawalAmount=" + this.withdrawalAmount
                + ", withdrawalFlag=" + this.withdrawalFlag
                + ", withdrawalLimit=" + this.withdrawalLimit
                + ", withdrawalBeginDate=" + this.withdrawalBeginDate
                + ", withdrawalEndDate=" + this.withdrawalEndDate
                + ", isTransferAllowed=" + this.isTransferAllowed
                + ", pretermReturnText=" + this.pretermReturnText
                + ", pretermReturnBeginDate=" + this.pretermReturnBeginDate
                + ", pretermReturnEndDate=" + this.pretermReturnEndDate
                + ", pretermReturnRate=" + this.pretermReturnRate
                + ", prolongation=" + this.prolongation
                + ", maximumAmountText=" + this.maximumAmountText
                + ", attachments=" + this.attachments
                + ", conditions=" + this.conditions
                + ", comment=" + this.comment
                + ", alias=" + this.alias + ")";
    }

    /**
     * An attached document of the contract: its id, file name and size as the server gives them.
     */
    public static final class AttachmentModel {
        /**
         * All three values may be null; len is kept as text and is not checked as a number.
         */
        private final String id;
        private final String name;
        private final String len;

        /**
         * Unlike the outer constructor, this one checks nothing, so an entry with every field null
         * is accepted.
         */
        public AttachmentModel(String id, String name, String len) {
            this.id = id;
            this.name = name;
            this.len = len;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getLen() {
            return this.len;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AttachmentModel)) {
                return false;
            }
            AttachmentModel that = (AttachmentModel) other;
            // Two entries with all fields null are equal; the outer equals relies on this method
            // for the attachments list.
            return Intrinsics.areEqual(this.id, that.id)
                    && Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.len, that.len);
        }

        @Override
        public int hashCode() {
            // Uses the same multiply-by-31 scheme as the outer hashCode but guards every field
            // against null. With id and name null and len "1" (hash 49), the result is 0, then 0,
            // then 49.
            int result = (this.id == null ? 0 : this.id.hashCode());
            result = (result * 31) + (this.name == null ? 0 : this.name.hashCode());
            result = (result * 31) + (this.len == null ? 0 : this.len.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "AttachmentModel" + "(id=" + this.id
                    + ", name=" + this.name
                    + ", len=" + this.len + ")";
        }
    }

    /**
     * One condition of the contract: its name and description.
     */
    public static final class ConditionModel {
        /**
         * Both values may be null, and the constructor accepts them without checks.
         */
        private final String name;
        private final String description;

        public ConditionModel(String name, String description) {
            this.name = name;
            this.description = description;
        }

        public final String getName() {
            return this.name;
        }

        public final String getDescription() {
            return this.description;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConditionModel)) {
                return false;
            }
            ConditionModel that = (ConditionModel) other;
            // Equal when both name and description match by Intrinsics.areEqual; the outer equals
            // uses this method for the conditions list.
            return Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.description, that.description);
        }

        @Override
        public int hashCode() {
            // With name "a" (hash 97) and description null, the result is 97*31 + 0 = 3007.
            int result = (this.name == null ? 0 : this.name.hashCode());
            result = (result * 31) + (this.description == null ? 0 : this.description.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // A null name or description prints as null inside the text that the outer toString
            // shows for the conditions list.
            return "ConditionModel" + "(name=" + this.name
                    + ", description=" + this.description + ")";
        }
    }
}
