/*
 * Dagger factory that builds ReceiveDateBinder. get() creates a new instance from the provider's
 * model holder on every call, and the static create() builds one directly from a given model
 * holder.
 */
package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactory implements Factory<ReceiveDateBinder> {
    public static ReceiveDateBinder create(ModelHolder modelHolder) {
        return new ReceiveDateBinder(modelHolder);
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public ModelFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public ReceiveDateBinder get() {
        return create(this.modelHolderProvider.get());
    }
}
