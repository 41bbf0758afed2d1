/*
 * Holds three account sources fixed at construction and serves them to AccountRepository under two
 * sets of accessor names, a bare name and a get-prefixed one. Each pair returns the same field.
 */
package app.dataprovider;

import api.bindings.ServiceSource;
import api.bindings.AccountMetaDs;
import api.bindings.AccountInfoDs;
import app.di5.AccountRepository;

public final class AccountDeps implements AccountRepository {
    /**
     * Typed ServiceSource but named setAccountAliasDs; both setAccountAliasDs() and
     * getServiceSource() return it.
     */
    private final ServiceSource setAccountAliasDs;
    private final AccountMetaDs accountMetaDs;
    private final AccountInfoDs accountInfoDs;

    @Override
    public AccountInfoDs accountInfoDs() {
        return accountInfoDs;
    }

    @Override
    public AccountMetaDs accountMetaDs() {
        return accountMetaDs;
    }

    @Override
    public ServiceSource setAccountAliasDs() {
        return setAccountAliasDs;
    }

    /**
     * Stores the arguments as given, with no null checks; callers must pass them in this order.
     */
    public AccountDeps(
            final ServiceSource setAccountAliasDs,
            final AccountMetaDs accountMetaDs,
            final AccountInfoDs accountInfoDs
    ) {
        this.setAccountAliasDs = setAccountAliasDs;
        this.accountMetaDs = accountMetaDs;
        this.accountInfoDs = accountInfoDs;
    }

    @Override
    public AccountInfoDs getAccountInfoDs() {
        return accountInfoDs;
    }

    @Override
    public AccountMetaDs getAccountMetaDs() {
        return accountMetaDs;
    }

    @Override
    public ServiceSource getServiceSource() {
        return setAccountAliasDs;
    }
}
