/*
 * Immutable pair of one account and its list of fitting payment transfer types, with value
 * equality over both.
 */
package qualifier;

import app.model4.ClientInfo;
import app.payment.type.PaymentTransferType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One of the client's accounts that may pay given requisites, with the payment wizards that fit
 * a payment from it (WizardQualifier.findAccounts).
 */
public final class QualifiedAccount {
    public static final int $stable = 8;
    private final ClientInfo.ClientAccountGroup.ClientAccount account;
    private final List<PaymentTransferType> types;

    public QualifiedAccount(ClientInfo.ClientAccountGroup.ClientAccount account, List<? extends PaymentTransferType> types) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(types, "types");
        this.account = account;
        // The list is kept as passed, not copied, so changes the caller makes to it show through
        // getTypes.
        this.types = (List<PaymentTransferType>) types;
    }

    public final ClientInfo.ClientAccountGroup.ClientAccount getAccount() {
        return this.account;
    }

    public final List<PaymentTransferType> getTypes() {
        return this.types;
    }

    /**
     * component1 and component2 return the same values as the getters, in constructor order, for
     * destructuring.
     */
    public final ClientInfo.ClientAccountGroup.ClientAccount component1() {
        return this.account;
    }

    public final List<PaymentTransferType> component2() {
        return this.types;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QualifiedAccount)) {
            return false;
        }
        QualifiedAccount that = (QualifiedAccount) other;
        // Two instances are equal only when the accounts are equal and the type lists hold equal
        // types in the same order.
        return Intrinsics.areEqual(this.account, that.account) && Intrinsics.areEqual(this.types, that.types);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal instances hash alike.
        return (this.account.hashCode() * 31) + this.types.hashCode();
    }

    @Override
    public String toString() {
        return "QualifiedAccount(account=" + this.account + ", types=" + this.types + ")";
    }
}
