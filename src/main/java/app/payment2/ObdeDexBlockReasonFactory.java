package app.payment2;

import holder.ModelHolder;

import app.service.WalletService;

import app.dataprovider.ThesaurusDeps;

import rt.d_2;

/**
 * Builds the reason presenter. dictionaryDeps becomes its thesaurusRepository.
 */
public final class ObdeDexBlockReasonFactory implements d_2<ObdeDexBlockReasonPresenter> {
    public static ObdeDexBlockReasonPresenter create(ThesaurusDeps dictionaryDeps, WalletService appLocaleInteractor, ModelHolder modelHolder) {
        return new ObdeDexBlockReasonPresenter(dictionaryDeps, appLocaleInteractor, modelHolder);
    }
}
