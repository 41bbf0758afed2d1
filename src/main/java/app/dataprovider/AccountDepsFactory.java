/*
 * Supplies AccountDeps to the injector: create keeps three providers, and each get call pulls one
 * instance from each, in constructor order, and builds a fresh AccountDeps, so no instance is
 * cached here.
 */
package app.dataprovider;

import api.bindings.ServiceSource;
import api.bindings.AccountMetaDs;
import api.bindings.AccountInfoDs;

public final class AccountDepsFactory implements dagger.internal.Factory<AccountDeps> {
    private final javax.inject.Provider<ServiceSource> setAccountAliasDsProvider;
    private final javax.inject.Provider<AccountMetaDs> accountMetaDsProvider;
    private final javax.inject.Provider<AccountInfoDs> accountInfoDsProvider;

    public AccountDepsFactory(javax.inject.Provider<ServiceSource> setAccountAliasDsProvider, javax.inject.Provider<AccountMetaDs> accountMetaDsProvider, javax.inject.Provider<AccountInfoDs> accountInfoDsProvider) {
        this.setAccountAliasDsProvider = setAccountAliasDsProvider;
        this.accountMetaDsProvider = accountMetaDsProvider;
        this.accountInfoDsProvider = accountInfoDsProvider;
    }

    public static AccountDepsFactory create(javax.inject.Provider<ServiceSource> setAccountAliasDsProvider, javax.inject.Provider<AccountMetaDs> accountMetaDsProvider, javax.inject.Provider<AccountInfoDs> accountInfoDsProvider) {
        return new AccountDepsFactory(setAccountAliasDsProvider, accountMetaDsProvider, accountInfoDsProvider);
    }

    /**
     * Direct construction from already-resolved instances; the argument order must match the
     * AccountDeps constructor.
     */
    public static AccountDeps newInstance(ServiceSource setAccountAliasDs, AccountMetaDs accountMetaDs, AccountInfoDs accountInfoDs) {
        return new AccountDeps(setAccountAliasDs, accountMetaDs, accountInfoDs);
    }

    @Override
    public AccountDeps get() {
        // Arguments are evaluated left to right, so the providers are queried in the listed order;
        // if one throws, the later ones are not called and nothing is built.
        return newInstance(setAccountAliasDsProvider.get(), accountMetaDsProvider.get(), accountInfoDsProvider.get());
    }
}
