/*
 * Dagger factory for HcsDocumentPresenter. Each get call takes a ModelHolder from the provider and
 * hands it to newInstance, which constructs a new presenter every time.
 */
package app.payment2;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class BudgetProcessorFactory implements Factory<HcsDocumentPresenter> {
    public static HcsDocumentPresenter newInstance(ModelHolder modelHolder) {
        return new HcsDocumentPresenter(modelHolder);
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public BudgetProcessorFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public HcsDocumentPresenter get() {
        return newInstance(this.modelHolderProvider.get());
    }
}
