package app.payment2;

import app.accounts.PayerNameResolver;
import app.accounts.ResidencyPresenter;
import app.accounts.filter.AccountListProvider;
import app.documents3.ClientInfoLoader;
import app.model.ModelHolder;
import app.profile.SystemProperties;

import dagger.internal.Factory;

public final class FormPresenterFactory implements Factory<AccountSelectPresenter2> {

    public static AccountSelectPresenter2 create(ModelHolder modelHolder, ClientInfoLoader clientInfoLoader, PayerNameResolver payerNameResolver, ResidencyPresenter residencyPresenter, AccountListProvider accountListProvider, SystemProperties systemProperties) {
        return new AccountSelectPresenter2(modelHolder, clientInfoLoader, payerNameResolver, residencyPresenter, accountListProvider, systemProperties);
    }
}
