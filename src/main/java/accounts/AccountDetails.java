/*
 * Pairs two non-null strings, an id and an account id, into an immutable value with Kotlin
 * data-class helpers. These are component1 and component2 for destructuring, copy, and field-wise
 * equals, hashCode and toString.
 */
package accounts;

import kotlin.jvm.internal.Intrinsics;

/**
 * The account whose requisites are sent by e-mail: id is the account group's branch id and
 * accountId the account number (what the requisites e-mail request names). Kotlin data class.
 */
public final class AccountDetails {
    public static final int $stable = 0;
    private final String id;
    private final String accountId;

    /**
     * Both values are rejected when null, so equals and hashCode can call methods on them without
     * checks.
     */
    public AccountDetails(String id, String accountId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.id = id;
        this.accountId = accountId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.accountId;
    }

    public final AccountDetails copy(String id, String accountId) {
        return new AccountDetails(id, accountId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountDetails)) {
            return false;
        }
        AccountDetails that = (AccountDetails) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.accountId, that.accountId);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * id.hashCode() + accountId.hashCode(); for example, "a"
        // and "b" give 31 * 97 + 98 = 3105.
        return (this.id.hashCode() * 31) + this.accountId.hashCode();
    }

    @Override
    public String toString() {
        return "AccountDetails(id=" + this.id + ", accountId=" + this.accountId + ")";
    }
}
