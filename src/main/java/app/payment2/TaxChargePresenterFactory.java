/*
 * Dagger factory that builds a new TaxChargePresenter on each get call from the ModelHolder its
 * provider returns; create does the same from a ready ModelHolder.
 */
package app.payment2;

import app.model.ModelHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaxChargePresenterFactory implements Factory<TaxChargePresenter> {

    public static TaxChargePresenter create(ModelHolder modelHolder) {
        return new TaxChargePresenter(modelHolder);
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public TaxChargePresenterFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public TaxChargePresenter get() {
        return create(this.modelHolderProvider.get());
    }
}
