/*
 * Dagger factory that builds a DigitsField from the model holder its provider gives; each get call
 * reads the provider and makes a new presenter.
 */
package app.payment2;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class SenderAccountPresenterFactory implements Factory<DigitsField> {
    public static DigitsField newInstance(ModelHolder modelHolder) {
        return new DigitsField(modelHolder);
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public SenderAccountPresenterFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public DigitsField get() {
        return newInstance(this.modelHolderProvider.get());
    }
}
