/*
 * Dagger factory for PairedFieldsHandler. Each get call pulls a ModelHolder and a Context from the
 * providers and returns a new handler. The static newInstance builds one directly from the same
 * two arguments.
 */
package app.payment2;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class PairedFieldsHandlerFactory implements Factory<PairedFieldsHandler> {
    public static PairedFieldsHandler newInstance(ModelHolder modelHolder, Context context) {
        return new PairedFieldsHandler(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public PairedFieldsHandlerFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PairedFieldsHandler get() {
        return newInstance(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
