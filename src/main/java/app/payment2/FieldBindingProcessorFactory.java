package app.payment2;

import holder.ModelHolder;

import rt.d_2;

public final class FieldBindingProcessorFactory implements d_2<FieldBindingProcessor> {
    /**
     * Creates a separate processor on every call.
     */
    public static FieldBindingProcessor newInstance(ModelHolder modelHolder) {
        return new FieldBindingProcessor(modelHolder);
    }
}
