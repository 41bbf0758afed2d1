/*
 * Dagger factory for BankBicFieldPresenter. get resolves the model holder, context and both
 * repositories from their providers and passes them to the static create method.
 */
package app.payment2;

import app.di5.ThesaurusRepository;

import repository.TreasuryAccountsRepository;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class BankBicPresenterFactory implements Factory<BankBicFieldPresenter> {
   /**
    * Usable without Dagger. Each call builds a new presenter, and that presenter's federal mode is
    * read from the model holder's isCharge field at that moment.
    */
   public static BankBicFieldPresenter create(ModelHolder modelHolder, Context context, ThesaurusRepository thesaurusRepo, TreasuryAccountsRepository treasuryAccountsRepo) {
      return new BankBicFieldPresenter(modelHolder, context, thesaurusRepo, treasuryAccountsRepo);
   }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ThesaurusRepository> thesaurusRepoProvider;
    private final Provider<TreasuryAccountsRepository> treasuryAccountsRepoProvider;

    public BankBicPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider, Provider<ThesaurusRepository> thesaurusRepoProvider, Provider<TreasuryAccountsRepository> treasuryAccountsRepoProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
        this.thesaurusRepoProvider = thesaurusRepoProvider;
        this.treasuryAccountsRepoProvider = treasuryAccountsRepoProvider;
    }

    @Override
    public BankBicFieldPresenter get() {
        // Providers are asked again on every call, so each presenter gets whatever instances the
        // bindings supply at that time.
        return create(this.modelHolderProvider.get(), this.contextProvider.get(), this.thesaurusRepoProvider.get(), this.treasuryAccountsRepoProvider.get());
    }
}
