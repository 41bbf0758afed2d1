/*
 * Holds one credit as an immutable value of forty-nine fields, all set once by the constructor and
 * read back through plain getters. Ten reference parameters are checked for null on construction
 * and again in copy, and every other reference field may be null. copy builds a new instance from
 * forty-eight given values and carries over the receiver's alias, while copy$default first swaps
 * in the receiver's own values wherever a mask bit is set. equals, hashCode and toString all walk
 * the fields in declaration order, so every field, including todayMillisPost and alias, decides
 * equality. getId and hasPayments derive values from creditId and perMonthAmount, and the nested
 * CreditLine holds one entry of lines with the same value semantics.
 */
package app.model4;

import app.settings2.AccountStatus2;
import app.settings2.Kind;
import app.settings2.Operation;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A credit of the client as the app shows it, mapped from the credit response by StatementMapper:
 * dates parsed, statuses resolved, the lines of amounts to pay, and the bank the credit is paid to.
 */
public final class Credit implements CreditInfoModel {
    /**
     * Fields follow the constructor's parameter order, and that order is also the bit index used
     * by copy$default, so todayMillisPost is bit 0 of mask0. Being a primitive long it has no null
     * case, and because equals and hashCode include it, two credits with identical data but
     * different values here are unequal.
     */
    private final long todayMillisPost;
    /**
     * Boxed, but the constructor and copy reject null, which is what lets getId unbox it and
     * hashCode hash it without a null guard.
     */
    private final Long creditId;
    /**
     * This and the other BigDecimal amounts may be null. equals and hashCode rely on BigDecimal's
     * own equality, which counts scale, so an amount of 10.0 in one credit and 10.00 in another
     * makes the two credits unequal.
     */
    private final BigDecimal accountPenalty;
    private final BigDecimal maxCreditAmount;
    private final BigDecimal interestPay;
    private final BigDecimal toPayInterestCurrMonth;
    private final BigDecimal forPayment;
    private final BigDecimal debtCurMonthPay;
    private final BigDecimal perMonthAmount;
    private final BigDecimal debtCurMonthPay0;
    private final BigDecimal lastPayDebtOther;
    private final BigDecimal toPayInterestNextMonth;
    /**
     * A boxed Integer, so unlike todayMillisPost it may be null, and it then contributes 0 to
     * hashCode.
     */
    private final Integer dueDay;
    /**
     * Nullable, as is typeOfAccount and lastOperation; none of the three enum-like settings types
     * is checked by the constructor.
     */
    private final AccountStatus2 accountStatus;
    private final String product;
    private final BigDecimal nextAccountBorrow;
    private final BigDecimal prevBalance;
    private final BigDecimal nextAccountPayment;
    private final BigDecimal nextBalance;
    private final Date nextReportDate;
    /**
     * One of the ten non-null fields, together with currency, incomeStatus, account, lines,
     * creditNumber, bankName, bic and recipientAccount besides creditId.
     */
    private final String protestStatus;
    private final String currency;
    private final Date openDate;
    private final Date closeDate;
    private final Date planCloseDate;
    private final String linkNumber;
    private final Kind typeOfAccount;
    private final String incomeStatus;
    private final BigDecimal toPayBase;
    private final String kind;
    private final BigDecimal prevMonthPayment;
    private final BigDecimal prevInterest;
    private final Integer lastUpdate;
    private final Operation lastOperation;
    private final Integer transfer;
    /**
     * Checked non-null, so hashCode hashes it directly.
     */
    private final String account;
    private final BigDecimal overduePayment;
    private final BigDecimal monthBill;
    private final BigDecimal upcomingInterestBill;
    private final BigDecimal interestBill;
    /**
     * Must be non-null but may be empty. The list is stored and returned as the same reference,
     * and list equality means both element order and each CreditLine's equals take part in the
     * credit's equality.
     */
    private final List<CreditLine> lines;
    private final String creditNumber;
    private final Date closedDate;
    /**
     * A primitive boolean at bit 11 (0x800) of mask1 in copy$default; equals compares it with ==
     * and hashCode uses Boolean.hashCode.
     */
    private final boolean isPledged;
    private final String repayType;
    /**
     * bankName, bic and recipientAccount are the last three checked fields and take the top three
     * bits (0x2000, 0x4000, 0x8000) of mask1.
     */
    private final String bankName;
    private final String bic;
    private final String recipientAccount;
    /** The name the client renamed the credit to at the bank; null when never renamed. */
    private final String alias;

    /**
     * Stores every argument as given once the null checks pass; nothing is converted, parsed or
     * range-checked here, so amounts, dates and strings arrive in whatever form the caller built.
     */
    public Credit(long todayMillisPost, Long creditId, BigDecimal accountPenalty, BigDecimal maxCreditAmount, BigDecimal interestPay, BigDecimal toPayInterestCurrMonth, BigDecimal forPayment, BigDecimal debtCurMonthPay, BigDecimal perMonthAmount, BigDecimal debtCurMonthPay0, BigDecimal lastPayDebtOther, BigDecimal toPayInterestNextMonth, Integer dueDay, AccountStatus2 accountStatus, String product, BigDecimal nextAccountBorrow, BigDecimal prevBalance, BigDecimal nextAccountPayment, BigDecimal nextBalance, Date nextReportDate, String protestStatus, String currency, Date openDate, Date closeDate, Date planCloseDate, String linkNumber, Kind typeOfAccount, String incomeStatus, BigDecimal toPayBase, String kind, BigDecimal prevMonthPayment, BigDecimal prevInterest, Integer lastUpdate, Operation lastOperation, Integer transfer, String account, BigDecimal overduePayment, BigDecimal monthBill, BigDecimal upcomingInterestBill, BigDecimal interestBill, List<CreditLine> lines, String creditNumber, Date closedDate, boolean isPledged, String repayType, String bankName, String bic, String recipientAccount, String alias) {
        // All ten checks run before any field is assigned, so a null in one of these parameters
        // stops construction with an exception that names the parameter; the remaining reference
        // parameters accept null.
        Intrinsics.checkNotNullParameter(creditId, "creditId");
        Intrinsics.checkNotNullParameter(protestStatus, "protestStatus");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(incomeStatus, "incomeStatus");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(creditNumber, "creditNumber");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(recipientAccount, "recipientAccount");
        this.todayMillisPost = todayMillisPost;
        this.creditId = creditId;
        this.accountPenalty = accountPenalty;
        this.maxCreditAmount = maxCreditAmount;
        this.interestPay = interestPay;
        this.toPayInterestCurrMonth = toPayInterestCurrMonth;
        this.forPayment = forPayment;
        this.debtCurMonthPay = debtCurMonthPay;
        this.perMonthAmount = perMonthAmount;
        this.debtCurMonthPay0 = debtCurMonthPay0;
        this.lastPayDebtOther = lastPayDebtOther;
        this.toPayInterestNextMonth = toPayInterestNextMonth;
        this.dueDay = dueDay;
        this.accountStatus = accountStatus;
        this.product = product;
        this.nextAccountBorrow = nextAccountBorrow;
        this.prevBalance = prevBalance;
        this.nextAccountPayment = nextAccountPayment;
        this.nextBalance = nextBalance;
        this.nextReportDate = nextReportDate;
        this.protestStatus = protestStatus;
        this.currency = currency;
        this.openDate = openDate;
        this.closeDate = closeDate;
        this.planCloseDate = planCloseDate;
        this.linkNumber = linkNumber;
        this.typeOfAccount = typeOfAccount;
        this.incomeStatus = incomeStatus;
        this.toPayBase = toPayBase;
        this.kind = kind;
        this.prevMonthPayment = prevMonthPayment;
        this.prevInterest = prevInterest;
        this.lastUpdate = lastUpdate;
        this.lastOperation = lastOperation;
        this.transfer = transfer;
        this.account = account;
        this.overduePayment = overduePayment;
        this.monthBill = monthBill;
        this.upcomingInterestBill = upcomingInterestBill;
        this.interestBill = interestBill;
        this.lines = lines;
        this.creditNumber = creditNumber;
        this.closedDate = closedDate;
        this.isPledged = isPledged;
        this.repayType = repayType;
        this.bankName = bankName;
        this.bic = bic;
        this.recipientAccount = recipientAccount;
        this.alias = alias;
    }

    public final long getTodayMillisPost() {
        return this.todayMillisPost;
    }

    public final Long getCreditId() {
        return this.creditId;
    }

    public final BigDecimal getAccountPenalty() {
        return this.accountPenalty;
    }

    public final BigDecimal getMaxCreditAmount() {
        return this.maxCreditAmount;
    }

    public final BigDecimal getInterestPay() {
        return this.interestPay;
    }

    public final BigDecimal getToPayInterestCurrMonth() {
        return this.toPayInterestCurrMonth;
    }

    public final BigDecimal getForPayment() {
        return this.forPayment;
    }

    public final BigDecimal getDebtCurMonthPay() {
        return this.debtCurMonthPay;
    }

    public final BigDecimal getPerMonthAmount() {
        return this.perMonthAmount;
    }

    public final BigDecimal getDebtCurMonthPay0() {
        return this.debtCurMonthPay0;
    }

    public final BigDecimal getLastPayDebtOther() {
        return this.lastPayDebtOther;
    }

    public final BigDecimal getToPayInterestNextMonth() {
        return this.toPayInterestNextMonth;
    }

    public final Integer getDueDay() {
        return this.dueDay;
    }

    public final AccountStatus2 getAccountStatus() {
        return this.accountStatus;
    }

    public final String getProduct() {
        return this.product;
    }

    public final BigDecimal getNextAccountBorrow() {
        return this.nextAccountBorrow;
    }

    public final BigDecimal getPrevBalance() {
        return this.prevBalance;
    }

    public final BigDecimal getNextAccountPayment() {
        return this.nextAccountPayment;
    }

    public final BigDecimal getNextBalance() {
        return this.nextBalance;
    }

    public final Date getNextReportDate() {
        return this.nextReportDate;
    }

    public final String getProtestStatus() {
        return this.protestStatus;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final Date getOpenDate() {
        return this.openDate;
    }

    public final Date getCloseDate() {
        return this.closeDate;
    }

    public final Date getPlanCloseDate() {
        return this.planCloseDate;
    }

    public final String getLinkNumber() {
        return this.linkNumber;
    }

    public final Kind getTypeOfAccount() {
        return this.typeOfAccount;
    }

    public final String getIncomeStatus() {
        return this.incomeStatus;
    }

    public final BigDecimal getToPayBase() {
        return this.toPayBase;
    }

    public final String getKind() {
        return this.kind;
    }

    public final BigDecimal getPrevMonthPayment() {
        return this.prevMonthPayment;
    }

    public final BigDecimal getPrevInterest() {
        return this.prevInterest;
    }

    public final Integer getLastUpdate() {
        return this.lastUpdate;
    }

    public final Operation getLastOperation() {
        return this.lastOperation;
    }

    public final Integer getTransfer() {
        return this.transfer;
    }

    public final String getAccount() {
        return this.account;
    }

    public final BigDecimal getOverduePayment() {
        return this.overduePayment;
    }

    public final BigDecimal getMonthBill() {
        return this.monthBill;
    }

    public final BigDecimal getUpcomingInterestBill() {
        return this.upcomingInterestBill;
    }

    public final BigDecimal getInterestBill() {
        return this.interestBill;
    }

    /**
     * Returns the list reference the constructor stored, not a new list.
     */
    public final List<CreditLine> getLines() {
        return this.lines;
    }

    public final String getCreditNumber() {
        return this.creditNumber;
    }

    public final Date getClosedDate() {
        return this.closedDate;
    }

    /**
     * Named after the field rather than getIsPledged, so Java callers read it as isPledged().
     */
    public final boolean isPledged() {
        return this.isPledged;
    }

    public final String getRepayType() {
        return this.repayType;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getRecipientAccount() {
        return this.recipientAccount;
    }

    /**
     * One of only five String getters that can return null, along with product, linkNumber, kind
     * and repayType.
     */
    public final String getAlias() {
        return this.alias;
    }

    /**
     * Builds a new Credit from the forty-eight given values. Because there is no alias parameter,
     * a copy always keeps this credit's alias and has no way to change it. The same ten null
     * checks as the constructor run here first, and then again inside the constructor.
     */
    public final Credit copy(long todayMillisPost, Long creditId, BigDecimal accountPenalty, BigDecimal maxCreditAmount, BigDecimal interestPay, BigDecimal toPayInterestCurrMonth, BigDecimal forPayment, BigDecimal debtCurMonthPay, BigDecimal perMonthAmount, BigDecimal debtCurMonthPay0, BigDecimal lastPayDebtOther, BigDecimal toPayInterestNextMonth, Integer dueDay, AccountStatus2 accountStatus, String product, BigDecimal nextAccountBorrow, BigDecimal prevBalance, BigDecimal nextAccountPayment, BigDecimal nextBalance, Date nextReportDate, String protestStatus, String currency, Date openDate, Date closeDate, Date planCloseDate, String linkNumber, Kind typeOfAccount, String incomeStatus, BigDecimal toPayBase, String kind, BigDecimal prevMonthPayment, BigDecimal prevInterest, Integer lastUpdate, Operation lastOperation, Integer transfer, String account, BigDecimal overduePayment, BigDecimal monthBill, BigDecimal upcomingInterestBill, BigDecimal interestBill, List<CreditLine> lines, String creditNumber, Date closedDate, boolean isPledged, String repayType, String bankName, String bic, String recipientAccount) {
        Intrinsics.checkNotNullParameter(creditId, "creditId");
        Intrinsics.checkNotNullParameter(protestStatus, "protestStatus");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(incomeStatus, "incomeStatus");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(creditNumber, "creditNumber");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(recipientAccount, "recipientAccount");
        // alias is read from this, the one value the caller does not supply.
        return new Credit(todayMillisPost, creditId, accountPenalty, maxCreditAmount, interestPay, toPayInterestCurrMonth, forPayment, debtCurMonthPay, perMonthAmount, debtCurMonthPay0, lastPayDebtOther, toPayInterestNextMonth, dueDay, accountStatus, product, nextAccountBorrow, prevBalance, nextAccountPayment, nextBalance, nextReportDate, protestStatus, currency, openDate, closeDate, planCloseDate, linkNumber, typeOfAccount, incomeStatus, toPayBase, kind, prevMonthPayment, prevInterest, lastUpdate, lastOperation, transfer, account, overduePayment, monthBill, upcomingInterestBill, interestBill, lines, creditNumber, closedDate, isPledged, repayType, bankName, bic, recipientAccount, this.alias);
    }

    /** Kotlin copy with defaults: bit i of mask0 (fields 0-31) or mask1 (fields 32-47) keeps that field of the receiver. */
    public static /* synthetic */ Credit copy$default(Credit receiver, long todayMillisPost, Long creditId, BigDecimal accountPenalty, BigDecimal maxCreditAmount, BigDecimal interestPay, BigDecimal toPayInterestCurrMonth, BigDecimal forPayment, BigDecimal debtCurMonthPay, BigDecimal perMonthAmount, BigDecimal debtCurMonthPay0, BigDecimal lastPayDebtOther, BigDecimal toPayInterestNextMonth, Integer dueDay, AccountStatus2 accountStatus, String product, BigDecimal nextAccountBorrow, BigDecimal prevBalance, BigDecimal nextAccountPayment, BigDecimal nextBalance, Date nextReportDate, String protestStatus, String currency, Date openDate, Date closeDate, Date planCloseDate, String linkNumber, Kind typeOfAccount, String incomeStatus, BigDecimal toPayBase, String kind, BigDecimal prevMonthPayment, BigDecimal prevInterest, Integer lastUpdate, Operation lastOperation, Integer transfer, String account, BigDecimal overduePayment, BigDecimal monthBill, BigDecimal upcomingInterestBill, BigDecimal interestBill, List<CreditLine> lines, String creditNumber, Date closedDate, boolean isPledged, String repayType, String bankName, String bic, String recipientAccount, int mask0, int mask1, Object marker) {
        // Example: to change only currency (index 21), a caller sets every mask0 bit except
        // 0x200000 and all sixteen low bits of mask1. Each other argument is then replaced by the
        // receiver's field, and whatever was passed in those slots is ignored.
        if ((mask0 & 0x1) != 0) {
            todayMillisPost = receiver.todayMillisPost;
        }
        if ((mask0 & 0x2) != 0) {
            creditId = receiver.creditId;
        }
        if ((mask0 & 0x4) != 0) {
            accountPenalty = receiver.accountPenalty;
        }
        if ((mask0 & 0x8) != 0) {
            maxCreditAmount = receiver.maxCreditAmount;
        }
        if ((mask0 & 0x10) != 0) {
            interestPay = receiver.interestPay;
        }
        if ((mask0 & 0x20) != 0) {
            toPayInterestCurrMonth = receiver.toPayInterestCurrMonth;
        }
        if ((mask0 & 0x40) != 0) {
            forPayment = receiver.forPayment;
        }
        if ((mask0 & 0x80) != 0) {
            debtCurMonthPay = receiver.debtCurMonthPay;
        }
        if ((mask0 & 0x100) != 0) {
            perMonthAmount = receiver.perMonthAmount;
        }
        if ((mask0 & 0x200) != 0) {
            debtCurMonthPay0 = receiver.debtCurMonthPay0;
        }
        if ((mask0 & 0x400) != 0) {
            lastPayDebtOther = receiver.lastPayDebtOther;
        }
        if ((mask0 & 0x800) != 0) {
            toPayInterestNextMonth = receiver.toPayInterestNextMonth;
        }
        if ((mask0 & 0x1000) != 0) {
            dueDay = receiver.dueDay;
        }
        if ((mask0 & 0x2000) != 0) {
            accountStatus = receiver.accountStatus;
        }
        if ((mask0 & 0x4000) != 0) {
            product = receiver.product;
        }
        if ((mask0 & 0x8000) != 0) {
            nextAccountBorrow = receiver.nextAccountBorrow;
        }
        if ((mask0 & 0x10000) != 0) {
            prevBalance = receiver.prevBalance;
        }
        if ((mask0 & 0x20000) != 0) {
            nextAccountPayment = receiver.nextAccountPayment;
        }
        if ((mask0 & 0x40000) != 0) {
            nextBalance = receiver.nextBalance;
        }
        if ((mask0 & 0x80000) != 0) {
            nextReportDate = receiver.nextReportDate;
        }
        if ((mask0 & 0x100000) != 0) {
            protestStatus = receiver.protestStatus;
        }
        if ((mask0 & 0x200000) != 0) {
            currency = receiver.currency;
        }
        if ((mask0 & 0x400000) != 0) {
            openDate = receiver.openDate;
        }
        if ((mask0 & 0x800000) != 0) {
            closeDate = receiver.closeDate;
        }
        if ((mask0 & 0x1000000) != 0) {
            planCloseDate = receiver.planCloseDate;
        }
        if ((mask0 & 0x2000000) != 0) {
            linkNumber = receiver.linkNumber;
        }
        if ((mask0 & 0x4000000) != 0) {
            typeOfAccount = receiver.typeOfAccount;
        }
        if ((mask0 & 0x8000000) != 0) {
            incomeStatus = receiver.incomeStatus;
        }
        if ((mask0 & 0x10000000) != 0) {
            toPayBase = receiver.toPayBase;
        }
        if ((mask0 & 0x20000000) != 0) {
            kind = receiver.kind;
        }
        if ((mask0 & 0x40000000) != 0) {
            prevMonthPayment = receiver.prevMonthPayment;
        }
        // 0x80000000 is the int sign bit and a negative literal, yet the AND is still nonzero
        // exactly when bit 31 of mask0 is set, so prevInterest behaves like the other thirty-one
        // fields.
        if ((mask0 & 0x80000000) != 0) {
            prevInterest = receiver.prevInterest;
        }
        // mask1 counts from bit 0 again, starting with lastUpdate at index 32 and ending with
        // recipientAccount at 0x8000.
        if ((mask1 & 0x1) != 0) {
            lastUpdate = receiver.lastUpdate;
        }
        if ((mask1 & 0x2) != 0) {
            lastOperation = receiver.lastOperation;
        }
        if ((mask1 & 0x4) != 0) {
            transfer = receiver.transfer;
        }
        if ((mask1 & 0x8) != 0) {
            account = receiver.account;
        }
        if ((mask1 & 0x10) != 0) {
            overduePayment = receiver.overduePayment;
        }
        if ((mask1 & 0x20) != 0) {
            monthBill = receiver.monthBill;
        }
        if ((mask1 & 0x40) != 0) {
            upcomingInterestBill = receiver.upcomingInterestBill;
        }
        if ((mask1 & 0x80) != 0) {
            interestBill = receiver.interestBill;
        }
        if ((mask1 & 0x100) != 0) {
            lines = receiver.lines;
        }
        if ((mask1 & 0x200) != 0) {
            creditNumber = receiver.creditNumber;
        }
        if ((mask1 & 0x400) != 0) {
            closedDate = receiver.closedDate;
        }
        if ((mask1 & 0x800) != 0) {
            isPledged = receiver.isPledged;
        }
        if ((mask1 & 0x1000) != 0) {
            repayType = receiver.repayType;
        }
        if ((mask1 & 0x2000) != 0) {
            bankName = receiver.bankName;
        }
        if ((mask1 & 0x4000) != 0) {
            bic = receiver.bic;
        }
        if ((mask1 & 0x8000) != 0) {
            recipientAccount = receiver.recipientAccount;
        }
        // Goes through copy on the receiver, so the result also takes the receiver's alias and the
        // null checks apply to the merged values. A masked checked field takes the receiver's
        // non-null value and passes, while an unmasked null in a checked slot fails.
        return receiver.copy(todayMillisPost, creditId, accountPenalty, maxCreditAmount, interestPay, toPayInterestCurrMonth, forPayment, debtCurMonthPay, perMonthAmount, debtCurMonthPay0, lastPayDebtOther, toPayInterestNextMonth, dueDay, accountStatus, product, nextAccountBorrow, prevBalance, nextAccountPayment, nextBalance, nextReportDate, protestStatus, currency, openDate, closeDate, planCloseDate, linkNumber, typeOfAccount, incomeStatus, toPayBase, kind, prevMonthPayment, prevInterest, lastUpdate, lastOperation, transfer, account, overduePayment, monthBill, upcomingInterestBill, interestBill, lines, creditNumber, closedDate, isPledged, repayType, bankName, bic, recipientAccount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(other instanceof Credit)) {
            return false;
        }
        Credit that = (Credit) other;
        // Fields are compared in declaration order and joined with &&, so the first mismatch ends
        // the check. Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on
        // the first value, which makes Dates compare by their millisecond value and BigDecimals by
        // value and scale. The primitives todayMillisPost and isPledged use ==.
        return this.todayMillisPost == that.todayMillisPost
                && Intrinsics.areEqual(this.creditId, that.creditId)
                && Intrinsics.areEqual(this.accountPenalty, that.accountPenalty)
                && Intrinsics.areEqual(this.maxCreditAmount, that.maxCreditAmount)
                && Intrinsics.areEqual(this.interestPay, that.interestPay)
                && Intrinsics.areEqual(this.toPayInterestCurrMonth, that.toPayInterestCurrMonth)
                && Intrinsics.areEqual(this.forPayment, that.forPayment)
                && Intrinsics.areEqual(this.debtCurMonthPay, that.debtCurMonthPay)
                && Intrinsics.areEqual(this.perMonthAmount, that.perMonthAmount)
                && Intrinsics.areEqual(this.debtCurMonthPay0, that.debtCurMonthPay0)
                && Intrinsics.areEqual(this.lastPayDebtOther, that.lastPayDebtOther)
                && Intrinsics.areEqual(this.toPayInterestNextMonth, that.toPayInterestNextMonth)
                && Intrinsics.areEqual(this.dueDay, that.dueDay)
                && Intrinsics.areEqual(this.accountStatus, that.accountStatus)
                && Intrinsics.areEqual(this.product, that.product)
                && Intrinsics.areEqual(this.nextAccountBorrow, that.nextAccountBorrow)
                && Intrinsics.areEqual(this.prevBalance, that.prevBalance)
                && Intrinsics.areEqual(this.nextAccountPayment, that.nextAccountPayment)
                && Intrinsics.areEqual(this.nextBalance, that.nextBalance)
                && Intrinsics.areEqual(this.nextReportDate, that.nextReportDate)
                && Intrinsics.areEqual(this.protestStatus, that.protestStatus)
                && Intrinsics.areEqual(this.currency, that.currency)
                && Intrinsics.areEqual(this.openDate, that.openDate)
                && Intrinsics.areEqual(this.closeDate, that.closeDate)
                && Intrinsics.areEqual(this.planCloseDate, that.planCloseDate)
                && Intrinsics.areEqual(this.linkNumber, that.linkNumber)
                && Intrinsics.areEqual(this.typeOfAccount, that.typeOfAccount)
                && Intrinsics.areEqual(this.incomeStatus, that.incomeStatus)
                && Intrinsics.areEqual(this.toPayBase, that.toPayBase)
                && Intrinsics.areEqual(this.kind, that.kind)
                && Intrinsics.areEqual(this.prevMonthPayment, that.prevMonthPayment)
                && Intrinsics.areEqual(this.prevInterest, that.prevInterest)
                && Intrinsics.areEqual(this.lastUpdate, that.lastUpdate)
                && Intrinsics.areEqual(this.lastOperation, that.lastOperation)
                && Intrinsics.areEqual(this.transfer, that.transfer)
                && Intrinsics.areEqual(this.account, that.account)
                && Intrinsics.areEqual(this.overduePayment, that.overduePayment)
                && Intrinsics.areEqual(this.monthBill, that.monthBill)
                && Intrinsics.areEqual(this.upcomingInterestBill, that.upcomingInterestBill)
                && Intrinsics.areEqual(this.interestBill, that.interestBill)
                && Intrinsics.areEqual(this.lines, that.lines)
                && Intrinsics.areEqual(this.creditNumber, that.creditNumber)
                && Intrinsics.areEqual(this.closedDate, that.closedDate)
                && this.isPledged == that.isPledged
                && Intrinsics.areEqual(this.repayType, that.repayType)
                && Intrinsics.areEqual(this.bankName, that.bankName)
                && Intrinsics.areEqual(this.bic, that.bic)
                && Intrinsics.areEqual(this.recipientAccount, that.recipientAccount)
                && Intrinsics.areEqual(this.alias, that.alias);
    }

    /**
     * Folds all forty-nine fields with the multiply-by-31 scheme in the same order equals uses, so
     * equal credits always hash alike; any null field adds 0 at its step.
     */
    @Override
    public int hashCode() {
        // Long.hashCode XORs the two 32-bit halves of the long, so a todayMillisPost of 1 gives 1
        // as the starting value.
        int result = Long.hashCode(this.todayMillisPost);
        // No null guard here or for the other checked fields, since construction already rejected
        // null; int overflow in the repeated multiplication simply wraps.
        result = (result * 31) + this.creditId.hashCode();
        result = (result * 31) + (this.accountPenalty == null ? 0 : this.accountPenalty.hashCode());
        result = (result * 31) + (this.maxCreditAmount == null ? 0 : this.maxCreditAmount.hashCode());
        result = (result * 31) + (this.interestPay == null ? 0 : this.interestPay.hashCode());
        result = (result * 31) + (this.toPayInterestCurrMonth == null ? 0 : this.toPayInterestCurrMonth.hashCode());
        result = (result * 31) + (this.forPayment == null ? 0 : this.forPayment.hashCode());
        result = (result * 31) + (this.debtCurMonthPay == null ? 0 : this.debtCurMonthPay.hashCode());
        result = (result * 31) + (this.perMonthAmount == null ? 0 : this.perMonthAmount.hashCode());
        result = (result * 31) + (this.debtCurMonthPay0 == null ? 0 : this.debtCurMonthPay0.hashCode());
        result = (result * 31) + (this.lastPayDebtOther == null ? 0 : this.lastPayDebtOther.hashCode());
        result = (result * 31) + (this.toPayInterestNextMonth == null ? 0 : this.toPayInterestNextMonth.hashCode());
        result = (result * 31) + (this.dueDay == null ? 0 : this.dueDay.hashCode());
        result = (result * 31) + (this.accountStatus == null ? 0 : this.accountStatus.hashCode());
        result = (result * 31) + (this.product == null ? 0 : this.product.hashCode());
        result = (result * 31) + (this.nextAccountBorrow == null ? 0 : this.nextAccountBorrow.hashCode());
        result = (result * 31) + (this.prevBalance == null ? 0 : this.prevBalance.hashCode());
        result = (result * 31) + (this.nextAccountPayment == null ? 0 : this.nextAccountPayment.hashCode());
        result = (result * 31) + (this.nextBalance == null ? 0 : this.nextBalance.hashCode());
        result = (result * 31) + (this.nextReportDate == null ? 0 : this.nextReportDate.hashCode());
        result = (result * 31) + this.protestStatus.hashCode();
        result = (result * 31) + this.currency.hashCode();
        result = (result * 31) + (this.openDate == null ? 0 : this.openDate.hashCode());
        result = (result * 31) + (this.closeDate == null ? 0 : this.closeDate.hashCode());
        result = (result * 31) + (this.planCloseDate == null ? 0 : this.planCloseDate.hashCode());
        result = (result * 31) + (this.linkNumber == null ? 0 : this.linkNumber.hashCode());
        result = (result * 31) + (this.typeOfAccount == null ? 0 : this.typeOfAccount.hashCode());
        result = (result * 31) + this.incomeStatus.hashCode();
        result = (result * 31) + (this.toPayBase == null ? 0 : this.toPayBase.hashCode());
        result = (result * 31) + (this.kind == null ? 0 : this.kind.hashCode());
        result = (result * 31) + (this.prevMonthPayment == null ? 0 : this.prevMonthPayment.hashCode());
        result = (result * 31) + (this.prevInterest == null ? 0 : this.prevInterest.hashCode());
        result = (result * 31) + (this.lastUpdate == null ? 0 : this.lastUpdate.hashCode());
        result = (result * 31) + (this.lastOperation == null ? 0 : this.lastOperation.hashCode());
        result = (result * 31) + (this.transfer == null ? 0 : this.transfer.hashCode());
        result = (result * 31) + this.account.hashCode();
        result = (result * 31) + (this.overduePayment == null ? 0 : this.overduePayment.hashCode());
        result = (result * 31) + (this.monthBill == null ? 0 : this.monthBill.hashCode());
        result = (result * 31) + (this.upcomingInterestBill == null ? 0 : this.upcomingInterestBill.hashCode());
        result = (result * 31) + (this.interestBill == null ? 0 : this.interestBill.hashCode());
        // List.hashCode combines each CreditLine's hashCode in order, so reordering lines changes
        // this credit's hash just as it changes equality.
        result = (result * 31) + this.lines.hashCode();
        result = (result * 31) + this.creditNumber.hashCode();
        result = (result * 31) + (this.closedDate == null ? 0 : this.closedDate.hashCode());
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        result = (result * 31) + Boolean.hashCode(this.isPledged);
        result = (result * 31) + (this.repayType == null ? 0 : this.repayType.hashCode());
        result = (result * 31) + this.bankName.hashCode();
        result = (result * 31) + this.bic.hashCode();
        result = (result * 31) + this.recipientAccount.hashCode();
        result = (result * 31) + (this.alias == null ? 0 : this.alias.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order, with null fields shown as null,
        // amounts in BigDecimal's string form and lines through each CreditLine's toString.
        return "Credit" + "(todayMillisPost=" + this.todayMillisPost
                + ", creditId=" + this.creditId
                + ", accountPenalty=" + this.accountPenalty
                + ", maxCreditAmount=" + this.maxCreditAmount
                + ", interestPay=" + this.interestPay
                + ", toPayInterestCurrMonth=" + this.toPayInterestCurrMonth
                + ", forPayment=" + this.forPayment
                + ", debtCurMonthPay=" + this.debtCurMonthPay
                + ", perMonthAmount=" + this.perMonthAmount
                + ", debtCurMonthPay0=" + this.debtCurMonthPay0
                + ", lastPayDebtOther=" + this.lastPayDebtOther
                + ", toPayInterestNextMonth=" + this.toPayInterestNextMonth
                + ", dueDay=" + this.dueDay
                + ", accountStatus=" + this.accountStatus
                + ", product=" + this.product
                + ", nextAccountBorrow=" + this.nextAccountBorrow
                + ", prevBalance=" + this.prevBalance
                + ", nextAccountPayment=" + this.nextAccountPayment
                + ", nextBalance=" + this.nextBalance
                + ", nextReportDate=" + this.nextReportDate
                + ", protestStatus=" + this.protestStatus
                + ", currency=" + this.currency
                + ", openDate=" + this.openDate
                + ", closeDate=" + this.closeDate
                + ", planCloseDate=" + this.planCloseDate
                + ", linkNumber=" + this.linkNumber
                + ", typeOfAccount=" + this.typeOfAccount
                + ", incomeStatus=" + this.incomeStatus
                + ", toPayBase=" + this.toPayBase
                + ", kind=" + this.kind
                + ", prevMonthPayment=" + this.prevMonthPayment
                + ", prevInterest=" + this.prevInterest
                + ", lastUpdate=" + this.lastUpdate
                + ", lastOperation=" + this.lastOperation
                + ", transfer=" + this.transfer
                + ", account=" + this.account
                + ", overduePayment=" + this.overduePayment
                + ", monthBill=" + this.monthBill
                + ", upcomingInterestBill=" + this.upcomingInterestBill
                + ", interestBill=" + this.interestBill
                + ", lines=" + this.lines
                + ", creditNumber=" + this.creditNumber
                + ", closedDate=" + this.closedDate
                + ", isPledged=" + this.isPledged
                + ", repayType=" + this.repayType
                + ", bankName=" + this.bankName
                + ", bic=" + this.bic
                + ", recipientAccount=" + this.recipientAccount + ", alias=" + this.alias + ")";
    }

    /** The credit's id (creditId). */
    public final long getId() {
        // Unboxing cannot throw here, because both the constructor and copy reject a null
        // creditId.
        return this.creditId.longValue();
    }

    /**
     * Whether the credit is repaid by a schedule of payments (it has a monthly payment amount), so
     * its payment list is worth requesting.
     */
    public final boolean hasPayments() {
        // Uses signum rather than comparing with BigDecimal.ZERO through equals, because equals
        // counts scale and would treat 0.00 as nonzero. Traced: null gives false, 0.00 has signum
        // 0 and gives false, and 1500.00 (signum 1) or -5 (signum -1) both give true.
        return this.perMonthAmount != null && this.perMonthAmount.signum() != 0;
    }

    /**
     * A line of the credit's amounts to pay: its code, the payment text, the amount and the owner
     * (the last part of the payment text); comment is empty unless given.
     */
    public static final class CreditLine {
        /**
         * Nullable, as are payment and repayment; only owner and comment are checked.
         */
        private final String code;
        private final String payment;
        private final BigDecimal repayment;
        private final String owner;
        private final String comment;

        /**
         * Because only owner and comment are checked, a line may exist without a code, a payment
         * text or an amount.
         */
        public CreditLine(String code, String payment, BigDecimal repayment, String owner, String comment) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            Intrinsics.checkNotNullParameter(comment, "comment");
            this.code = code;
            this.payment = payment;
            this.repayment = repayment;
            this.owner = owner;
            this.comment = comment;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getPayment() {
            return this.payment;
        }

        public final BigDecimal getRepayment() {
            return this.repayment;
        }

        public final String getOwner() {
            return this.owner;
        }

        public final String getComment() {
            return this.comment;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreditLine)) {
                return false;
            }
            CreditLine that = (CreditLine) other;
            // Compares all five fields null-safely. repayment uses BigDecimal equality, so 100 and
            // 100.00 make different lines, and through List.equals that difference also makes the
            // enclosing credits unequal.
            return Intrinsics.areEqual(this.code, that.code)
                    && Intrinsics.areEqual(this.payment, that.payment)
                    && Intrinsics.areEqual(this.repayment, that.repayment)
                    && Intrinsics.areEqual(this.owner, that.owner)
                    && Intrinsics.areEqual(this.comment, that.comment);
        }

        @Override
        public int hashCode() {
            // Seeds with code's hash (0 when null) rather than a constant, then folds in the other
            // four fields in the order equals uses; owner and comment need no null guard.
            int result = (this.code == null ? 0 : this.code.hashCode());
            result = (result * 31) + (this.payment == null ? 0 : this.payment.hashCode());
            result = (result * 31) + (this.repayment == null ? 0 : this.repayment.hashCode());
            result = (result * 31) + this.owner.hashCode();
            result = (result * 31) + this.comment.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Prints all five fields in declaration order, with null ones shown as null; Credit's
            // toString embeds this text for each entry of lines.
            return "CreditLine" + "(code=" + this.code
                    + ", payment=" + this.payment
                    + ", repayment=" + this.repayment
                    + ", owner=" + this.owner
                    + ", comment=" + this.comment + ")";
        }

        /** Kotlin default-argument constructor: bit 4 of mask leaves the comment empty. */
        public /* synthetic */ CreditLine(String code, String payment, BigDecimal repayment, String owner, String comment, int mask, DefaultConstructorMarker marker) {
            // Only bit 4 (value 16) is tested, since comment is the one parameter with a default.
            // The empty string passes the non-null check in the delegated constructor, while a
            // null comment with that bit clear fails it.
            this(code, payment, repayment, owner, (mask & 16) != 0 ? "" : comment);
        }
    }
}
