/*
 * Supplies FieldBindingProcessor objects to the injection graph: each get() call takes a
 * ModelHolder from the stored provider and passes it to newInstance, which can also be called
 * directly.
 */
package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FieldBindingProcessorFactory implements Factory<FieldBindingProcessor> {
    public static FieldBindingProcessor newInstance(ModelHolder modelHolder) {
        return new FieldBindingProcessor(modelHolder);
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public FieldBindingProcessorFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public FieldBindingProcessor get() {
        return newInstance(this.modelHolderProvider.get());
    }
}
