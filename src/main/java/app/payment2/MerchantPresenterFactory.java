package app.payment2;

import app.documents3.ThesaurusMerchantSearch;

import dagger.internal.Factory;

import app.model.ModelHolder;

public final class MerchantPresenterFactory implements Factory<MerchantPresenter> {
    /**
     * Creates a new MerchantPresenter per call with the given merchant search use case.
     */
    public static MerchantPresenter create(ModelHolder modelHolder, ThesaurusMerchantSearch thesaurusMerchantSearch) {
        return new MerchantPresenter(modelHolder, thesaurusMerchantSearch);
    }
}
