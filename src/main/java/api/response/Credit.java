/*
 * Holds one credit as forty-eight values fixed by the constructor plus a separately held alias,
 * with CreditLine as a nested value type for the credit's lines. Amounts are BigDecimal, dueDay
 * and transfer are nullable Integers, lastUpdate, creditId, todayMillisPost and isPledged are
 * primitives, and the remaining values stay strings as received, so no parsing or arithmetic
 * happens here. equals and hashCode cover all forty-eight values plus alias, while toString prints
 * the forty-eight and leaves alias out. Nothing in this class assigns alias, so an object built
 * only through the constructor carries a null alias.
 */
package api.response;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET credits/{id} (BankApi.getCredit).
 */
public final class Credit implements CreditResponse {
    /**
     * One line of the credit: code and payment are text, repayment a BigDecimal, and all three
     * take part in equals, hashCode and toString.
     */
    public static final class CreditLine {
        private final String code;
        private final String payment;
        /**
         * Unlike payment, this is a BigDecimal, so it compares by value and scale rather than as
         * text.
         */
        private final BigDecimal repayment;

        /**
         * Stores the three values as given, nulls included.
         */
        public CreditLine(String code, String payment, BigDecimal repayment) {
            this.code = code;
            this.payment = payment;
            this.repayment = repayment;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getPayment() {
            return this.payment;
        }

        /**
         * May return null; CreditLine does not check its inputs.
         */
        public final BigDecimal getRepayment() {
            return this.repayment;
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
            // BigDecimal.equals also checks scale, so lines with repayment 5.0 and 5.00 are
            // unequal although compareTo would call the amounts equal.
            return Intrinsics.areEqual(this.code, that.code)
                    && Intrinsics.areEqual(this.payment, that.payment)
                    && Intrinsics.areEqual(this.repayment, that.repayment);
        }

        @Override
        public int hashCode() {
            // Same three fields as equals; BigDecimal's hashCode also depends on scale, which
            // keeps it consistent with equals.
            return Objects.hash(code, payment, repayment);
        }

        @Override
        public String toString() {
            // repayment prints through BigDecimal.toString, which keeps the scale, so 5.00 prints
            // as 5.00.
            return "CreditLine(code=" + this.code + ", payment=" + this.payment + ", repayment=" + this.repayment + ')';
        }
    }

    /**
     * account and recipientAccount are separate strings; nothing here ties one to the other.
     */
    private final String account;
    /**
     * Amount fields such as this are nullable BigDecimals; areEqual lets two nulls match, but a
     * null and a zero amount are different.
     */
    private final BigDecimal accountPenalty;
    /**
     * Status is a free string here, unlike Contractor's enum, so any value passed in is kept and
     * compared as text.
     */
    private final String accountStatus;
    private final String bankName;
    private final String bic;
    /**
     * closeDate and closedDate are two separate strings with their own getters and places in
     * equals; nothing here links or checks one against the other.
     */
    private final String closeDate;
    private final String closedDate;
    /**
     * Primitive long, so the credit id has no null state and equals compares it with ==.
     */
    private final long creditId;
    private final String creditNumber;
    private final String currency;
    /**
     * debtCurMonthPay and debtCurMonthPay0 are distinct amounts with near-identical names,
     * adjacent in the constructor and of the same type, so a swap would compile unnoticed.
     */
    private final BigDecimal debtCurMonthPay;
    private final BigDecimal debtCurMonthPay0;
    /**
     * Boxed Integer, unlike lastUpdate, so it can be null; unboxing a null from getDueDay into an
     * int throws NullPointerException.
     */
    private final Integer dueDay;
    private final BigDecimal forPayment;
    /**
     * Another status kept as text; its allowed values are not checked here.
     */
    private final String incomeStatus;
    /**
     * interestBill, interestPay and upcomingInterestBill are kept side by side as separate
     * amounts; this class derives none from another.
     */
    private final BigDecimal interestBill;
    private final BigDecimal interestPay;
    private final String kind;
    private final String lastOperation;
    /**
     * Kept as a string, so whatever form is passed in is stored and compared unchanged.
     */
    private final BigDecimal lastPayDebtOther;
    /**
     * Primitive int with no null state, so 0 is an ordinary value here and equals compares it with
     * ==.
     */
    private final int lastUpdate;
    /**
     * List.equals compares it size first and then element by element in order through
     * CreditLine.equals.
     */
    private final List<CreditLine> lines;
    private final String linkNumber;
    private final BigDecimal maxCreditAmount;
    private final BigDecimal monthBill;
    private final BigDecimal nextAccountBorrow;
    private final BigDecimal nextAccountPayment;
    private final BigDecimal nextBalance;
    /**
     * Values named as dates, such as this one, stay strings and compare by exact text, so two
     * spellings of the same day are unequal.
     */
    private final String nextReportDate;
    private final String openDate;
    private final BigDecimal overduePayment;
    private final BigDecimal perMonthAmount;
    /**
     * planCloseDate is a third close-related string beside closeDate and closedDate, likewise
     * unchecked against them.
     */
    private final String planCloseDate;
    /**
     * prevBalance and nextBalance are both stored as passed; nothing here computes one from the
     * other.
     */
    private final BigDecimal prevBalance;
    private final BigDecimal prevInterest;
    private final BigDecimal prevMonthPayment;
    private final String product;
    /**
     * Text status like accountStatus and incomeStatus; null is allowed and matches only null in
     * equals.
     */
    private final String protestStatus;
    private final String recipientAccount;
    private final String repayType;
    /**
     * toPayBase, toPayInterestCurrMonth and toPayInterestNextMonth are three separate amounts; no
     * total of them is computed or checked in this class.
     */
    private final BigDecimal toPayBase;
    private final BigDecimal toPayInterestCurrMonth;
    private final BigDecimal toPayInterestNextMonth;
    /**
     * Primitive long, compared with == and boxed to Long for hashing.
     */
    private final long todayMillisPost;
    /**
     * Nullable Integer like dueDay, compared through areEqual, so null matches only null.
     */
    private final Integer transfer;
    private final String typeOfAccount;
    private final BigDecimal upcomingInterestBill;
    /**
     * Primitive boolean exposed through isPledged() rather than a get-prefixed getter; it takes
     * part in equals and hashCode like the other values.
     */
    private final boolean isPledged;
    /** The name the client renamed the credit to (POST credits/{id}/alias); absent when never renamed. */
    private String alias;

    /**
     * Takes the forty-eight values positionally in declaration order; long runs share a type, such
     * as nextAccountBorrow, nextAccountPayment and nextBalance, or toPayBase and the two
     * toPayInterest amounts, so a swapped pair compiles and shows up only as wrong data. alias is
     * not a parameter.
     */
    public Credit(String account, BigDecimal accountPenalty, String accountStatus, String bankName, String bic, String closeDate, String closedDate, long creditId, String creditNumber, String currency, BigDecimal debtCurMonthPay, BigDecimal debtCurMonthPay0, Integer dueDay, BigDecimal forPayment, String incomeStatus, BigDecimal interestBill, BigDecimal interestPay, String kind, String lastOperation, BigDecimal lastPayDebtOther, int lastUpdate, List<CreditLine> lines, String linkNumber, BigDecimal maxCreditAmount, BigDecimal monthBill, BigDecimal nextAccountBorrow, BigDecimal nextAccountPayment, BigDecimal nextBalance, String nextReportDate, String openDate, BigDecimal overduePayment, BigDecimal perMonthAmount, String planCloseDate, BigDecimal prevBalance, BigDecimal prevInterest, BigDecimal prevMonthPayment, String product, String protestStatus, String recipientAccount, String repayType, BigDecimal toPayBase, BigDecimal toPayInterestCurrMonth, BigDecimal toPayInterestNextMonth, long todayMillisPost, Integer transfer, String typeOfAccount, BigDecimal upcomingInterestBill, boolean isPledged) {
        this.account = account;
        this.accountPenalty = accountPenalty;
        this.accountStatus = accountStatus;
        this.bankName = bankName;
        this.bic = bic;
        this.closeDate = closeDate;
        this.closedDate = closedDate;
        this.creditId = creditId;
        this.creditNumber = creditNumber;
        this.currency = currency;
        this.debtCurMonthPay = debtCurMonthPay;
        this.debtCurMonthPay0 = debtCurMonthPay0;
        this.dueDay = dueDay;
        this.forPayment = forPayment;
        this.incomeStatus = incomeStatus;
        this.interestBill = interestBill;
        this.interestPay = interestPay;
        this.kind = kind;
        this.lastOperation = lastOperation;
        this.lastPayDebtOther = lastPayDebtOther;
        this.lastUpdate = lastUpdate;
        this.lines = lines;
        this.linkNumber = linkNumber;
        this.maxCreditAmount = maxCreditAmount;
        this.monthBill = monthBill;
        this.nextAccountBorrow = nextAccountBorrow;
        this.nextAccountPayment = nextAccountPayment;
        this.nextBalance = nextBalance;
        this.nextReportDate = nextReportDate;
        this.openDate = openDate;
        this.overduePayment = overduePayment;
        this.perMonthAmount = perMonthAmount;
        this.planCloseDate = planCloseDate;
        this.prevBalance = prevBalance;
        this.prevInterest = prevInterest;
        this.prevMonthPayment = prevMonthPayment;
        this.product = product;
        this.protestStatus = protestStatus;
        this.recipientAccount = recipientAccount;
        this.repayType = repayType;
        this.toPayBase = toPayBase;
        this.toPayInterestCurrMonth = toPayInterestCurrMonth;
        this.toPayInterestNextMonth = toPayInterestNextMonth;
        this.todayMillisPost = todayMillisPost;
        this.transfer = transfer;
        this.typeOfAccount = typeOfAccount;
        this.upcomingInterestBill = upcomingInterestBill;
        this.isPledged = isPledged;
    }

    public final String getAccount() {
        return this.account;
    }

    public final BigDecimal getAccountPenalty() {
        return this.accountPenalty;
    }

    public final String getAccountStatus() {
        return this.accountStatus;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getCloseDate() {
        return this.closeDate;
    }

    public final String getClosedDate() {
        return this.closedDate;
    }

    public final long getCreditId() {
        return this.creditId;
    }

    public final String getCreditNumber() {
        return this.creditNumber;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final BigDecimal getDebtCurMonthPay() {
        return this.debtCurMonthPay;
    }

    public final BigDecimal getDebtCurMonthPay0() {
        return this.debtCurMonthPay0;
    }

    public final Integer getDueDay() {
        return this.dueDay;
    }

    public final BigDecimal getForPayment() {
        return this.forPayment;
    }

    public final String getIncomeStatus() {
        return this.incomeStatus;
    }

    public final BigDecimal getInterestBill() {
        return this.interestBill;
    }

    public final BigDecimal getInterestPay() {
        return this.interestPay;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getLastOperation() {
        return this.lastOperation;
    }

    public final BigDecimal getLastPayDebtOther() {
        return this.lastPayDebtOther;
    }

    public final int getLastUpdate() {
        return this.lastUpdate;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller changing a mutable list also changes
     * this credit's equals and hashCode.
     */
    public final List<CreditLine> getLines() {
        return this.lines;
    }

    public final String getLinkNumber() {
        return this.linkNumber;
    }

    public final BigDecimal getMaxCreditAmount() {
        return this.maxCreditAmount;
    }

    public final BigDecimal getMonthBill() {
        return this.monthBill;
    }

    public final BigDecimal getNextAccountBorrow() {
        return this.nextAccountBorrow;
    }

    public final BigDecimal getNextAccountPayment() {
        return this.nextAccountPayment;
    }

    public final BigDecimal getNextBalance() {
        return this.nextBalance;
    }

    public final String getNextReportDate() {
        return this.nextReportDate;
    }

    public final String getOpenDate() {
        return this.openDate;
    }

    public final BigDecimal getOverduePayment() {
        return this.overduePayment;
    }

    public final BigDecimal getPerMonthAmount() {
        return this.perMonthAmount;
    }

    public final String getPlanCloseDate() {
        return this.planCloseDate;
    }

    public final BigDecimal getPrevBalance() {
        return this.prevBalance;
    }

    public final BigDecimal getPrevInterest() {
        return this.prevInterest;
    }

    public final BigDecimal getPrevMonthPayment() {
        return this.prevMonthPayment;
    }

    public final String getProduct() {
        return this.product;
    }

    public final String getProtestStatus() {
        return this.protestStatus;
    }

    public final String getRecipientAccount() {
        return this.recipientAccount;
    }

    public final String getRepayType() {
        return this.repayType;
    }

    public final BigDecimal getToPayBase() {
        return this.toPayBase;
    }

    public final BigDecimal getToPayInterestCurrMonth() {
        return this.toPayInterestCurrMonth;
    }

    public final BigDecimal getToPayInterestNextMonth() {
        return this.toPayInterestNextMonth;
    }

    public final long getTodayMillisPost() {
        return this.todayMillisPost;
    }

    /**
     * May return null; callers that unbox it need a null check.
     */
    public final Integer getTransfer() {
        return this.transfer;
    }

    public final String getTypeOfAccount() {
        return this.typeOfAccount;
    }

    public final BigDecimal getUpcomingInterestBill() {
        return this.upcomingInterestBill;
    }

    /**
     * Null for any object built only through the constructor, since the constructor does not
     * assign alias.
     */
    public final String getAlias() {
        return this.alias;
    }

    public final boolean isPledged() {
        return this.isPledged;
    }

    /**
     * Compares all forty-eight constructor values and then alias, so two credits holding the same
     * data but different aliases are unequal.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut: a credit equals itself without walking the forty-nine comparisons.
        if (this == other) {
            return true;
        }
        // Any object that is not a Credit, null included, is unequal; since Credit is final, no
        // subclass can break symmetry.
        if (!(other instanceof Credit)) {
            return false;
        }
        Credit that = (Credit) other;
        // BigDecimal fields go through areEqual and so through BigDecimal.equals: an amount of
        // 100.0 against 100.00 differs in scale and makes two otherwise identical credits unequal.
        return Intrinsics.areEqual(this.account, that.account)
                && Intrinsics.areEqual(this.accountPenalty, that.accountPenalty)
                && Intrinsics.areEqual(this.accountStatus, that.accountStatus)
                && Intrinsics.areEqual(this.bankName, that.bankName)
                && Intrinsics.areEqual(this.bic, that.bic)
                && Intrinsics.areEqual(this.closeDate, that.closeDate)
                && Intrinsics.areEqual(this.closedDate, that.closedDate)
                && this.creditId == that.creditId
                && Intrinsics.areEqual(this.creditNumber, that.creditNumber)
                && Intrinsics.areEqual(this.currency, that.currency)
                && Intrinsics.areEqual(this.debtCurMonthPay, that.debtCurMonthPay)
                && Intrinsics.areEqual(this.debtCurMonthPay0, that.debtCurMonthPay0)
                && Intrinsics.areEqual(this.dueDay, that.dueDay)
                && Intrinsics.areEqual(this.forPayment, that.forPayment)
                && Intrinsics.areEqual(this.incomeStatus, that.incomeStatus)
                && Intrinsics.areEqual(this.interestBill, that.interestBill)
                && Intrinsics.areEqual(this.interestPay, that.interestPay)
                && Intrinsics.areEqual(this.kind, that.kind)
                && Intrinsics.areEqual(this.lastOperation, that.lastOperation)
                && Intrinsics.areEqual(this.lastPayDebtOther, that.lastPayDebtOther)
                && this.lastUpdate == that.lastUpdate
                && Intrinsics.areEqual(this.lines, that.lines)
                && Intrinsics.areEqual(this.linkNumber, that.linkNumber)
                && Intrinsics.areEqual(this.maxCreditAmount, that.maxCreditAmount)
                && Intrinsics.areEqual(this.monthBill, that.monthBill)
                && Intrinsics.areEqual(this.nextAccountBorrow, that.nextAccountBorrow)
                && Intrinsics.areEqual(this.nextAccountPayment, that.nextAccountPayment)
                && Intrinsics.areEqual(this.nextBalance, that.nextBalance)
                && Intrinsics.areEqual(this.nextReportDate, that.nextReportDate)
                && Intrinsics.areEqual(this.openDate, that.openDate)
                && Intrinsics.areEqual(this.overduePayment, that.overduePayment)
                && Intrinsics.areEqual(this.perMonthAmount, that.perMonthAmount)
                && Intrinsics.areEqual(this.planCloseDate, that.planCloseDate)
                && Intrinsics.areEqual(this.prevBalance, that.prevBalance)
                && Intrinsics.areEqual(this.prevInterest, that.prevInterest)
                && Intrinsics.areEqual(this.prevMonthPayment, that.prevMonthPayment)
                && Intrinsics.areEqual(this.product, that.product)
                && Intrinsics.areEqual(this.protestStatus, that.protestStatus)
                && Intrinsics.areEqual(this.recipientAccount, that.recipientAccount)
                && Intrinsics.areEqual(this.repayType, that.repayType)
                && Intrinsics.areEqual(this.toPayBase, that.toPayBase)
                && Intrinsics.areEqual(this.toPayInterestCurrMonth, that.toPayInterestCurrMonth)
                && Intrinsics.areEqual(this.toPayInterestNextMonth, that.toPayInterestNextMonth)
                && this.todayMillisPost == that.todayMillisPost
                && Intrinsics.areEqual(this.transfer, that.transfer)
                && Intrinsics.areEqual(this.typeOfAccount, that.typeOfAccount)
                && Intrinsics.areEqual(this.upcomingInterestBill, that.upcomingInterestBill)
                && this.isPledged == that.isPledged
                && Intrinsics.areEqual(this.alias, that.alias);
    }

    @Override
    public int hashCode() {
        // Hashes the same forty-nine values as equals, alias last, so equal credits share a hash;
        // the primitives are boxed into a fresh varargs array on each call.
        return Objects.hash(account, accountPenalty, accountStatus, bankName, bic, closeDate, closedDate, creditId, creditNumber, currency, debtCurMonthPay, debtCurMonthPay0, dueDay, forPayment, incomeStatus, interestBill, interestPay, kind, lastOperation, lastPayDebtOther, lastUpdate, lines, linkNumber, maxCreditAmount, monthBill, nextAccountBorrow, nextAccountPayment, nextBalance, nextReportDate, openDate, overduePayment, perMonthAmount, planCloseDate, prevBalance, prevInterest, prevMonthPayment, product, protestStatus, recipientAccount, repayType, toPayBase, toPayInterestCurrMonth, toPayInterestNextMonth, todayMillisPost, transfer, typeOfAccount, upcomingInterestBill, isPledged, alias);
    }

    @Override
    public String toString() {
        // Prints the forty-eight constructor values but not alias, so two credits that equals
        // tells apart can print the same text.
        return "Credit(account=" + this.account + ", accountPenalty=" + this.accountPenalty + ", accountStatus=" + this.accountStatus + ", bankName=" + this.bankName + ", bic=" + this.bic + ", closeDate=" + this.closeDate + ", closedDate=" + this.closedDate + ", creditId=" + this.creditId + ", creditNumber=" + this.creditNumber + ", currency=" + this.currency + ", debtCurMonthPay=" + this.debtCurMonthPay + ", debtCurMonthPay0=" + this.debtCurMonthPay0 + ", dueDay=" + this.dueDay + ", forPayment=" + this.forPayment + ", incomeStatus=" + this.incomeStatus + ", interestBill=" + this.interestBill + ", interestPay=" + this.interestPay + ", kind=" + this.kind + ", lastOperation=" + this.lastOperation + ", lastPayDebtOther=" + this.lastPayDebtOther + ", lastUpdate=" + this.lastUpdate + ", lines=" + this.lines + ", linkNumber=" + this.linkNumber + ", maxCreditAmount=" + this.maxCreditAmount + ", monthBill=" + this.monthBill + ", nextAccountBorrow=" + this.nextAccountBorrow + ", nextAccountPayment=" + this.nextAccountPayment + ", nextBalance=" + this.nextBalance + ", nextReportDate=" + this.nextReportDate + ", openDate=" + this.openDate + ", overduePayment=" + this.overduePayment + ", perMonthAmount=" + this.perMonthAmount + ", planCloseDate=" + this.planCloseDate + ", prevBalance=" + this.prevBalance + ", prevInterest=" + this.prevInterest + ", prevMonthPayment=" + this.prevMonthPayment + ", product=" + this.product + ", protestStatus=" + this.protestStatus + ", recipientAccount=" + this.recipientAccount + ", repayType=" + this.repayType + ", toPayBase=" + this.toPayBase + ", toPayInterestCurrMonth=" + this.toPayInterestCurrMonth + ", toPayInterestNextMonth=" + this.toPayInterestNextMonth + ", todayMillisPost=" + this.todayMillisPost + ", transfer=" + this.transfer + ", typeOfAccount=" + this.typeOfAccount + ", upcomingInterestBill=" + this.upcomingInterestBill + ", isPledged=" + this.isPledged + ')';
    }
}
