/*
 * Dagger factory for ResidenceFieldStep; get() takes a ModelHolder and a Context from their
 * providers on every call and builds a new step through newInstance, which can also be called
 * directly.
 */
package app.payment2;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class ResidenceFieldStepFactory implements Factory<ResidenceFieldStep> {
    public static ResidenceFieldStep newInstance(ModelHolder modelHolder, Context context) {
        return new ResidenceFieldStep(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public ResidenceFieldStepFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ResidenceFieldStep get() {
        return newInstance(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
