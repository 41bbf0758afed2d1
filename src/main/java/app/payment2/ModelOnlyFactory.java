/*
 * Dagger factory that builds NumericFieldPresenter. get() creates a new instance from the
 * provider's model holder on every call, and the static create() builds one directly from a given
 * model holder.
 */
package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelOnlyFactory implements Factory<NumericFieldPresenter> {
    public static NumericFieldPresenter create(ModelHolder modelHolder) {
        return new NumericFieldPresenter(modelHolder);
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public ModelOnlyFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public NumericFieldPresenter get() {
        return create(this.modelHolderProvider.get());
    }
}
