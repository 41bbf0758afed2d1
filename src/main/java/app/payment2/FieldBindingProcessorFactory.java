package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;

public final class FieldBindingProcessorFactory implements Factory<FieldBindingProcessor> {
    /**
     * Creates a separate processor on every call.
     */
    public static FieldBindingProcessor newInstance(ModelHolder modelHolder) {
        return new FieldBindingProcessor(modelHolder);
    }
}
