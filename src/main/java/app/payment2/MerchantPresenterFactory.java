/*
 * Dagger factory: each get pulls a ModelHolder and a ThesaurusMerchantSearch from their providers
 * and returns a new MerchantPresenter. The static create builds one directly from the two values.
 */
package app.payment2;

import app.documents3.ThesaurusMerchantSearch;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class MerchantPresenterFactory implements Factory<MerchantPresenter> {
    public static MerchantPresenter create(ModelHolder modelHolder, ThesaurusMerchantSearch thesaurusMerchantSearch) {
        return new MerchantPresenter(modelHolder, thesaurusMerchantSearch);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<ThesaurusMerchantSearch> thesaurusMerchantSearchProvider;

    public MerchantPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<ThesaurusMerchantSearch> thesaurusMerchantSearchProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.thesaurusMerchantSearchProvider = thesaurusMerchantSearchProvider;
    }

    @Override
    public MerchantPresenter get() {
        return create(this.modelHolderProvider.get(), this.thesaurusMerchantSearchProvider.get());
    }
}
