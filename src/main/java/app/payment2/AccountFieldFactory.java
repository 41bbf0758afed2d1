/*
 * Builds AccountField instances for the Dagger graph. get() pulls a fresh value from each of the
 * four providers and passes them, in constructor order, to the static create. create calls the
 * constructor, so every get() call returns a new AccountField. create can also be called directly
 * with ready instances, skipping the providers.
 */
package app.payment2;

import android.content.Context;

import app.accounts.ResidencyPresenter;
import app.model.ModelHolder;
import app.di5.AccountRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountFieldFactory implements Factory<AccountField> {
    public static AccountField create(ModelHolder modelHolder, AccountRepository accountRepository, Context context, ResidencyPresenter residencyPresenter) {
        return new AccountField(modelHolder, accountRepository, context, residencyPresenter);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ResidencyPresenter> residencyPresenterProvider;

    public AccountFieldFactory(Provider<ModelHolder> modelHolderProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<Context> contextProvider, Provider<ResidencyPresenter> residencyPresenterProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.contextProvider = contextProvider;
        this.residencyPresenterProvider = residencyPresenterProvider;
    }

    @Override
    public AccountField get() {
        return create(this.modelHolderProvider.get(), this.accountRepositoryProvider.get(), this.contextProvider.get(), this.residencyPresenterProvider.get());
    }
}
