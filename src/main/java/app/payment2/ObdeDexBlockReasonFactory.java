package app.payment2;

import app.model.ModelHolder;

import app.service.WalletService;

import app.dataprovider.ThesaurusDeps;

import dagger.internal.Factory;

/**
 * Builds the reason presenter. dictionaryDeps becomes its thesaurusRepository.
 */
public final class ObdeDexBlockReasonFactory implements Factory<ObdeDexBlockReasonPresenter> {
    public static ObdeDexBlockReasonPresenter create(ThesaurusDeps dictionaryDeps, WalletService appLocaleInteractor, ModelHolder modelHolder) {
        return new ObdeDexBlockReasonPresenter(dictionaryDeps, appLocaleInteractor, modelHolder);
    }
}
