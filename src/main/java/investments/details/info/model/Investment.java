/*
 * Immutable value the info screen binds, with eleven fields filled positionally by
 * InvestmentInfoScreenMapper. equals, hashCode and toString span all eleven fields, so two loads
 * of the same data compare equal. Every text field may be null; only the contract list is checked
 * non-null.
 */
package investments.details.info.model;

import app.attachments.model.DocumentAttachment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The investment (deposit) as its info screen shows it: name and type for the title, the deposit
 * account and its balance, the rate, the period and the texts on replenishment, partial
 * withdrawal, early return and prolongation, and the contract documents.
 */
public final class Investment {
    private final String name;
    private final String typeName;
    private final String accountNumber;
    /**
     * Already formatted with its currency by the mapper, or null when the model had no balance.
     */
    private final String balance;
    private final String rate;
    private final String period;
    /**
     * This field and the three below take the model's post, e-mail, SMS and permission texts in
     * that order, following the mapper's argument positions.
     */
    private final String replenishment;
    private final String withdrawal;
    private final String pretermReturn;
    private final String prolongation;
    private final List<DocumentAttachment> contracts;

    /**
     * Argument order matters: the first ten are all strings, so swapping two still compiles and
     * silently moves texts between fields.
     */
    public Investment(String name, String typeName, String accountNumber, String balance, String rate, String period, String replenishment, String withdrawal, String pretermReturn, String prolongation, List<DocumentAttachment> contracts) {
        // Only contracts is checked, so callers must pass an empty list rather than null when
        // there are no documents.
        Intrinsics.checkNotNullParameter(contracts, "contracts");
        this.name = name;
        this.typeName = typeName;
        this.accountNumber = accountNumber;
        this.balance = balance;
        this.rate = rate;
        this.period = period;
        this.replenishment = replenishment;
        this.withdrawal = withdrawal;
        this.pretermReturn = pretermReturn;
        this.prolongation = prolongation;
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through getContracts, equals and hashCode.
        this.contracts = contracts;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getBalance() {
        return this.balance;
    }

    public final String getRate() {
        return this.rate;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final String getReplenishment() {
        return this.replenishment;
    }

    public final String getWithdrawal() {
        return this.withdrawal;
    }

    public final String getPretermReturn() {
        return this.pretermReturn;
    }

    public final String getProlongation() {
        return this.prolongation;
    }

    public final List<DocumentAttachment> getContracts() {
        return this.contracts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Investment)) {
            return false;
        }
        Investment o = (Investment) other;
        // Every field is compared in a null-tolerant way, and the contract lists compare element
        // by element through List.equals.
        return Intrinsics.areEqual(this.name, o.name) && Intrinsics.areEqual(this.typeName, o.typeName)
                && Intrinsics.areEqual(this.accountNumber, o.accountNumber) && Intrinsics.areEqual(this.balance, o.balance)
                && Intrinsics.areEqual(this.rate, o.rate) && Intrinsics.areEqual(this.period, o.period)
                && Intrinsics.areEqual(this.replenishment, o.replenishment) && Intrinsics.areEqual(this.withdrawal, o.withdrawal)
                && Intrinsics.areEqual(this.pretermReturn, o.pretermReturn) && Intrinsics.areEqual(this.prolongation, o.prolongation)
                && Intrinsics.areEqual(this.contracts, o.contracts);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts the nullable fields. It must cover the same fields as equals so
        // that equal values hash alike.
        return java.util.Objects.hash(this.name, this.typeName, this.accountNumber, this.balance, this.rate, this.period,
                this.replenishment, this.withdrawal, this.pretermReturn, this.prolongation, this.contracts);
    }

    @Override
    public String toString() {
        return "Investment(name=" + this.name + ", typeName=" + this.typeName + ", accountNumber=" + this.accountNumber
                + ", balance=" + this.balance + ", rate=" + this.rate + ", period=" + this.period + ", replenishment="
                + this.replenishment + ", withdrawal=" + this.withdrawal + ", pretermReturn=" + this.pretermReturn
                + ", prolongation=" + this.prolongation + ", contracts=" + this.contracts + ")";
    }
}
