/*
 * Supplies AmountFieldPresenter objects to the injection graph: each get() call takes a
 * ModelHolder from the stored provider and hands it to newInstance, which constructs the
 * presenter.
 */
package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AmountFieldPresenterFactory implements Factory<AmountFieldPresenter> {
    public static AmountFieldPresenter newInstance(ModelHolder modelHolder) {
        return new AmountFieldPresenter(modelHolder);
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public AmountFieldPresenterFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public AmountFieldPresenter get() {
        return newInstance(this.modelHolderProvider.get());
    }
}
