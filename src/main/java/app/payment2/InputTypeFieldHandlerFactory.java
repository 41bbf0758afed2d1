/*
 * Dagger factory for InputTypeFieldHandler. Each get call takes a ModelHolder and a Context from
 * the providers and builds a new handler. The static newInstance lets callers build one directly
 * with the same arguments.
 */
package app.payment2;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class InputTypeFieldHandlerFactory implements Factory<InputTypeFieldHandler> {
    public static InputTypeFieldHandler newInstance(ModelHolder modelHolder, Context context) {
        return new InputTypeFieldHandler(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public InputTypeFieldHandlerFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public InputTypeFieldHandler get() {
        return newInstance(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
