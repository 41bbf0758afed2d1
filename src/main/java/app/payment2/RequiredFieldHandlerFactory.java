/*
 * Dagger factory for RequiredFieldHandler. Each get call takes a ModelHolder from the provider and
 * returns a new handler through newInstance.
 */
package app.payment2;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class RequiredFieldHandlerFactory implements Factory<RequiredFieldHandler> {
    public static RequiredFieldHandler newInstance(ModelHolder modelHolder) {
        return new RequiredFieldHandler(modelHolder);
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public RequiredFieldHandlerFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public RequiredFieldHandler get() {
        return newInstance(this.modelHolderProvider.get());
    }
}
