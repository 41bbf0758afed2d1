/*
 * Dagger factory for ObdeDexBlockReasonPresenter. get takes a ThesaurusDeps, a WalletService and a
 * ModelHolder from its three providers and passes them to the static create, which calls the
 * constructor in the same order. Each get returns a new presenter, and create can be used without
 * providers.
 */
package app.payment2;

import app.model.ModelHolder;

import app.service.WalletService;

import app.dataprovider.ThesaurusDeps;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObdeDexBlockReasonFactory implements Factory<ObdeDexBlockReasonPresenter> {
    /**
     * The three parameters have distinct types, so a mismatch with the constructor order would not
     * compile.
     */
    public static ObdeDexBlockReasonPresenter create(ThesaurusDeps dictionaryDeps, WalletService appLocaleInteractor, ModelHolder modelHolder) {
        return new ObdeDexBlockReasonPresenter(dictionaryDeps, appLocaleInteractor, modelHolder);
    }

    private final Provider<ThesaurusDeps> dictionaryDepsProvider;
    private final Provider<WalletService> appLocaleInteractorProvider;
    private final Provider<ModelHolder> modelHolderProvider;

    public ObdeDexBlockReasonFactory(Provider<ThesaurusDeps> dictionaryDepsProvider, Provider<WalletService> appLocaleInteractorProvider, Provider<ModelHolder> modelHolderProvider) {
        this.dictionaryDepsProvider = dictionaryDepsProvider;
        this.appLocaleInteractorProvider = appLocaleInteractorProvider;
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public ObdeDexBlockReasonPresenter get() {
        return create(this.dictionaryDepsProvider.get(), this.appLocaleInteractorProvider.get(), this.modelHolderProvider.get());
    }
}
