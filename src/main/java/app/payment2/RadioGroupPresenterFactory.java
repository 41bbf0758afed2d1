/*
 * Dagger factory for RadioGroupPresenter. get() builds a new presenter from the provider's model
 * holder on every call, and create() builds one directly from a given model holder.
 */
package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RadioGroupPresenterFactory implements Factory<RadioGroupPresenter> {
    public static RadioGroupPresenter create(ModelHolder modelHolder) {
        return new RadioGroupPresenter(modelHolder);
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public RadioGroupPresenterFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public RadioGroupPresenter get() {
        return create(this.modelHolderProvider.get());
    }
}
