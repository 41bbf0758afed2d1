package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;

public final class ModelOnlyFactory implements Factory<NumericFieldPresenter> {
    /**
     * Builds a new NumericFieldPresenter on every call; nothing is cached.
     */
    public static NumericFieldPresenter create(ModelHolder modelHolder) {
        return new NumericFieldPresenter(modelHolder);
    }
}
