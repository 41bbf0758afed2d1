/*
 * Adapts an investment contract's terms to the generic post, email and sms channel names that an
 * info screen reads. Subclasses supply the contract data through the abstract getters, and every
 * final getter between getPeriodStart and getInvestmentPermission only forwards to one of them, so
 * that mapping is fixed here and cannot be overridden. The private fields are separate mutable
 * display state. Callers set them after construction, they stay null until then, and none of them
 * is derived from the contract getters. No getter caches or checks anything, so whether a value
 * can be null depends only on what the subclass returns.
 */
package app.model4;

import app.settings2.Prolongation;

import java.math.BigDecimal;

/**
 * An investment (deposit) as its info screen shows it: the contract's terms (implemented by
 * Investment, the model OperationMapper builds) read under the names InvestmentInteractor uses,
 * plus the texts and account data the interactor fills in. The three "channels" it reads are the
 * contract's three operations: post = replenishment, email = partial withdrawal, sms = early
 * return; each has whether it is allowed, its period (name/address, phone; the contract's own
 * dates when none), its minimum amount, whether amounts must be multiples of it, and its limit.
 * The permission is the prolongation type.
 */
public abstract class InvestmentInfoModel {
    private String accountNumber;
    private String currency;
    private String period;
    private String postDescription;
    private String emailDescription;
    private String smsDescription;
    private String permissionText;
    /**
     * Balance is the one display value held as BigDecimal rather than text, so callers can compare
     * or format it numerically. It is null until setBalance is called.
     */
    private BigDecimal balance;

    /**
     * Contract data that subclasses must supply. The final channel getters below forward to these,
     * so each value reaches the screen under two names.
     */
    public abstract String getBeginDate();

    public abstract String getEndDate();

    public abstract boolean isDepositAllowed();

    public abstract String getReplenishmentAmount();

    /**
     * Boxed Boolean, so an implementation may return null. Callers that unbox
     * getPostAmountIsPositive must allow for that, because the alias passes the value through
     * unchanged.
     */
    public abstract Boolean getReplenishmentFlag();

    /**
     * Limits are BigDecimal while amounts are Strings, and the getPostFee and getEmailFee aliases
     * keep these types exactly as the subclass returns them.
     */
    public abstract BigDecimal getReplenishmentLimit();

    public abstract String getReplenishmentBeginDate();

    public abstract String getReplenishmentEndDate();

    public abstract boolean isWithdrawalAllowed();

    public abstract String getWithdrawalAmount();

    public abstract Boolean getWithdrawalFlag();

    public abstract BigDecimal getWithdrawalLimit();

    public abstract String getWithdrawalBeginDate();

    public abstract String getWithdrawalEndDate();

    /**
     * The transfer permission is the value that isSmsAllowed reports for the sms channel.
     */
    public abstract boolean isTransferAllowed();

    public abstract String getPretermReturnBeginDate();

    public abstract String getPretermReturnEndDate();

    public abstract String getPretermReturnRate();

    /**
     * The prolongation is exposed again, unchanged, by getInvestmentPermission.
     */
    public abstract Prolongation getProlongation();

    /** The contract's start (the fallback start of each operation's period). */
    public final String getPeriodStart() {
        return getBeginDate();
    }

    /**
     * The contract's end exactly as the subclass returns it. No fallback is applied when that is
     * null.
     */
    public final String getPeriodEnd() {
        return getEndDate();
    }

    public final String getClientName() {
        return getBeginDate();
    }

    public final String getDefaultContact() {
        return getEndDate();
    }

    /**
     * Post channel: each getter from here to getPostFee forwards to one replenishment getter with
     * no conversion, so changing a replenishment implementation changes what the post fields show.
     */
    public final boolean isPostAllowed() {
        return isDepositAllowed();
    }

    public final String getPostName() {
        return getReplenishmentBeginDate();
    }

    public final String getPostAddress() {
        return getReplenishmentEndDate();
    }

    public final String getPostAmount() {
        return getReplenishmentAmount();
    }

    public final Boolean getPostAmountIsPositive() {
        return getReplenishmentFlag();
    }

    public final BigDecimal getPostFee() {
        return getReplenishmentLimit();
    }

    /**
     * Email channel: the same one-to-one forwarding pattern, this time over the withdrawal
     * getters.
     */
    public final boolean isEmailAllowed() {
        return isWithdrawalAllowed();
    }

    public final String getEmailName() {
        return getWithdrawalBeginDate();
    }

    public final String getEmailAddress() {
        return getWithdrawalEndDate();
    }

    public final String getEmailAmount() {
        return getWithdrawalAmount();
    }

    public final Boolean getEmailAmountIsPositive() {
        return getWithdrawalFlag();
    }

    public final BigDecimal getEmailFee() {
        return getWithdrawalLimit();
    }

    /**
     * Sms channel: forwards to the transfer and preterm-return getters. The sms comment carries
     * the preterm return rate as a String.
     */
    public final boolean isSmsAllowed() {
        return isTransferAllowed();
    }

    public final String getSmsName() {
        return getPretermReturnBeginDate();
    }

    public final String getSmsPhone() {
        return getPretermReturnEndDate();
    }

    public final String getSmsComment() {
        return getPretermReturnRate();
    }

    public final Prolongation getInvestmentPermission() {
        return getProlongation();
    }

    /**
     * Plain mutable properties follow. Each setter stores the reference as given, including null,
     * and its getter returns it unchanged, with no validation or formatting.
     */
    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final void setPeriod(String period) {
        this.period = period;
    }

    public final String getPostDescription() {
        return this.postDescription;
    }

    public final void setPostDescription(String postDescription) {
        this.postDescription = postDescription;
    }

    public final String getEmailDescription() {
        return this.emailDescription;
    }

    public final void setEmailDescription(String emailDescription) {
        this.emailDescription = emailDescription;
    }

    public final String getSmsDescription() {
        return this.smsDescription;
    }

    public final void setSmsDescription(String smsDescription) {
        this.smsDescription = smsDescription;
    }

    public final String getPermissionText() {
        return this.permissionText;
    }

    public final void setPermissionText(String permissionText) {
        this.permissionText = permissionText;
    }

    public final BigDecimal getBalance() {
        return this.balance;
    }

    public final void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
