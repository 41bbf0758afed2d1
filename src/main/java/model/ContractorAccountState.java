/*
 * An immutable snapshot of the contractor account screen. It pairs the edited model with two
 * display flags and compares all three by value. The fields are final, but the model it holds is
 * mutable, so a state's equality and hash can change when the account inside is edited.
 */
package model;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the contractor account screen shows: the account being edited, whether its fields may be
 * changed, and whether the choice among the contractor's other accounts is offered.
 */
public final class ContractorAccountState {
    /**
     * This is the same model object the caller passed, not a copy, so edits to its Account are
     * seen through this state.
     */
    private final ContractorAccountModel model;
    private final boolean accountEnabled;
    private final boolean bankAccountVisible;

    public ContractorAccountState(ContractorAccountModel model, boolean accountEnabled, boolean bankAccountVisible) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.accountEnabled = accountEnabled;
        this.bankAccountVisible = bankAccountVisible;
    }

    public final ContractorAccountModel getModel() {
        return this.model;
    }

    public final boolean getAccountEnabled() {
        return this.accountEnabled;
    }

    public final boolean getBankAccountVisible() {
        return this.bankAccountVisible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContractorAccountState)) return false;
        ContractorAccountState that = (ContractorAccountState) other;
        // Equality goes down to the account fields through ContractorAccountModel.equals, so two
        // states built on equal but separate models are equal.
        return Intrinsics.areEqual(this.model, that.model) && this.accountEnabled == that.accountEnabled
                && this.bankAccountVisible == that.bankAccountVisible;
    }

    @Override
    public int hashCode() {
        // The hash follows the model's hash, which changes with the account's mutable fields.
        return Objects.hash(this.model, this.accountEnabled, this.bankAccountVisible);
    }

    @Override
    public String toString() {
        return "ContractorAccountState(model=" + this.model + ", accountEnabled=" + this.accountEnabled
                + ", bankAccountVisible=" + this.bankAccountVisible + ')';
    }
}
