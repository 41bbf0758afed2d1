/*
 * Dagger factory for FieldBindingPresenter. get() builds a new presenter from the provider's
 * current model holder on every call, and create() builds one directly from a given model holder.
 */
package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FieldBindingPresenterFactory implements Factory<FieldBindingPresenter> {
    public static FieldBindingPresenter create(ModelHolder modelHolder) {
        return new FieldBindingPresenter(modelHolder);
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public FieldBindingPresenterFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public FieldBindingPresenter get() {
        return create(this.modelHolderProvider.get());
    }
}
