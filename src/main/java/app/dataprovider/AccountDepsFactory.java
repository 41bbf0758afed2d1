package app.dataprovider;

import api.bindings.ServiceSource;
import api.bindings.AccountMetaDs;
import api.bindings.AccountInfoDs;

/**
 * Defers reading its three source holders to get(); every call to get() returns a new AccountDeps.
 */
public final class AccountDepsFactory implements rt.d_2<AccountDeps> {
    private final Wt.a_2<ServiceSource> setAccountAliasDsProvider;
    private final Wt.a_2<AccountMetaDs> accountMetaDsProvider;
    private final Wt.a_2<AccountInfoDs> accountInfoDsProvider;

    public AccountDepsFactory(Wt.a_2<ServiceSource> setAccountAliasDsProvider, Wt.a_2<AccountMetaDs> accountMetaDsProvider, Wt.a_2<AccountInfoDs> accountInfoDsProvider) {
        this.setAccountAliasDsProvider = setAccountAliasDsProvider;
        this.accountMetaDsProvider = accountMetaDsProvider;
        this.accountInfoDsProvider = accountInfoDsProvider;
    }

    public static AccountDepsFactory create(Wt.a_2<ServiceSource> setAccountAliasDsProvider, Wt.a_2<AccountMetaDs> accountMetaDsProvider, Wt.a_2<AccountInfoDs> accountInfoDsProvider) {
        return new AccountDepsFactory(setAccountAliasDsProvider, accountMetaDsProvider, accountInfoDsProvider);
    }

    public static AccountDeps newInstance(ServiceSource setAccountAliasDs, AccountMetaDs accountMetaDs, AccountInfoDs accountInfoDs) {
        return new AccountDeps(setAccountAliasDs, accountMetaDs, accountInfoDs);
    }

    @Override
    public AccountDeps get() {
        // Holders are read in constructor order: alias source, then meta, then info. If one read
        // throws, the later holders are never read.
        return newInstance(setAccountAliasDsProvider.get(), accountMetaDsProvider.get(), accountInfoDsProvider.get());
    }
}
