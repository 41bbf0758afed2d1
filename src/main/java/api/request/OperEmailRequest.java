/*
 * Holds an account id, an external-account flag and two string lists, with a Gson name fixed on
 * each field. It builds an OperEmailBody from the same values for getBody. A second constructor
 * takes a bit mask and a DefaultConstructorMarker and forwards to the first after choosing the
 * flag. Equality, hashing and toString cover the four fields but not the body.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OperEmailRequest {

    /**
     * SerializedName pins each JSON key to its current text, so renaming the Java field does not
     * change the key Gson reads or writes.
     */
    @com.google.gson.annotations.SerializedName("accountId")
    private final String accountId;

    @com.google.gson.annotations.SerializedName("externalAccount")
    private final boolean externalAccount;

    @com.google.gson.annotations.SerializedName("operationsHashes")
    private final List<String> operationsHashes;

    @com.google.gson.annotations.SerializedName("emails")
    private final List<String> emails;

    private final OperEmailBody body;

    public OperEmailRequest(
            String accountId,
            boolean externalAccount,
            List<String> operationsHashes,
            List<String> emails
    ) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationsHashes, "operationsHashes");
        Intrinsics.checkNotNullParameter(emails, "emails");
        this.accountId = accountId;
        this.externalAccount = externalAccount;
        this.operationsHashes = operationsHashes;
        this.emails = emails;
        // Built last from the already-checked arguments. OperEmailBody repeats the same null
        // checks, so this call cannot fail on null.
        this.body = new OperEmailBody(accountId, externalAccount, operationsHashes, emails);
    }

    // Defaults externalAccount to false when bit 2 of the mask is set.
    public OperEmailRequest(
            String accountId,
            boolean externalAccount,
            List operationsHashes,
            List emails,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Only the bit with value 2 matters. Mask 2 or 3 replaces externalAccount with false,
        // while mask 0 or 1 keeps the passed value. The marker is never read.
        this(accountId, (mask & 2) != 0 ? false : externalAccount, operationsHashes, emails);
    }

    public final OperEmailBody getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OperEmailRequest)) return false;
        OperEmailRequest other = (OperEmailRequest) o;
        if (!Intrinsics.areEqual(this.accountId, other.accountId)) return false;
        if (this.externalAccount != other.externalAccount) return false;
        if (!Intrinsics.areEqual(this.operationsHashes, other.operationsHashes)) return false;
        if (!Intrinsics.areEqual(this.emails, other.emails)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping only the flag
        // changes the hash. The lists hash by their elements in order.
        int i = this.accountId.hashCode() * 31 + Boolean.hashCode(this.externalAccount);
        i = i * 31 + this.operationsHashes.hashCode();
        i = i * 31;
        return i + this.emails.hashCode();
    }

    @Override
    public String toString() {
        String accountId = this.accountId;
        boolean externalAccount = this.externalAccount;
        List operationsHashes = this.operationsHashes;
        List emails = this.emails;
        return "OperEmailRequest(accountId=" + accountId + ", externalAccount=" + externalAccount + ", operationsHashes=" + operationsHashes + ", emails=" + emails + ")";
    }
}
