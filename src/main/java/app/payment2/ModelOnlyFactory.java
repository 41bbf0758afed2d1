package app.payment2;

import app.model.ModelHolder;

import rt.d_2;

public final class ModelOnlyFactory implements d_2<NumericFieldPresenter> {
    /**
     * Builds a new NumericFieldPresenter on every call; nothing is cached.
     */
    public static NumericFieldPresenter create(ModelHolder modelHolder) {
        return new NumericFieldPresenter(modelHolder);
    }
}
