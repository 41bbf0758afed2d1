package paymentdata;

import app.model4.ClientInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A named group of the client's accounts that a payment can be made from.
 */
public final class PaymentDetails {
    private final String name;
    private final List<ClientInfo.ClientAccountGroup.ClientAccount> accounts;

    public PaymentDetails(String name, List<ClientInfo.ClientAccountGroup.ClientAccount> accounts) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        this.name = name;
        this.accounts = accounts;
    }

    public final String getName() {
        return this.name;
    }

    /** The text a picker shows for this group: its name. */
    public final String getLabel() {
        return this.name;
    }

    /**
     * The BIC of the bank the group's accounts are held in (a group is one bank's accounts); ""
     * for a group without accounts.
     */
    public final String getBic() {
        return this.accounts.isEmpty() ? "" : this.accounts.get(0).getBic();
    }

    public final List<ClientInfo.ClientAccountGroup.ClientAccount> getAccounts() {
        return this.accounts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentDetails)) {
            return false;
        }
        PaymentDetails details = (PaymentDetails) other;
        return Intrinsics.areEqual(this.name, details.name) && Intrinsics.areEqual(this.accounts, details.accounts);
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31) + this.accounts.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentDetails(name=" + this.name + ", accounts=" + this.accounts + ")";
    }
}
