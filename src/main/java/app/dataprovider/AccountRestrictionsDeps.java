/*
 * Wraps a single AccountRestrictionsDs, set once in the constructor, and returns the same
 * reference from the AccountRestrictionsRepository accessor; a null argument is stored and
 * returned unchanged.
 */
package app.dataprovider;

import api.bindings.AccountRestrictionsDs;
import repository.AccountRestrictionsRepository;

public final class AccountRestrictionsDeps implements AccountRestrictionsRepository {
    private final AccountRestrictionsDs accountRestrictionsDs;

    @Override
    public AccountRestrictionsDs accountRestrictionsDs() {
        return accountRestrictionsDs;
    }

    public AccountRestrictionsDeps(final AccountRestrictionsDs accountRestrictionsDs) {
        this.accountRestrictionsDs = accountRestrictionsDs;
    }
}
