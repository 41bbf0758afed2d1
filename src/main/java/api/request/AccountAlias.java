/*
 * Immutable pairing of a numeric account id with a required alias string, read back through its
 * two getters.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class AccountAlias {
    public static final int $stable = 0;
    private final long accountId;
    private final String alias;

    public AccountAlias(long accountId, String alias) {
        // A null alias throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.accountId = accountId;
        this.alias = alias;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final String getAlias() {
        return this.alias;
    }
}
