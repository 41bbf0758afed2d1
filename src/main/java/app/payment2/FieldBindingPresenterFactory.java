package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;

public final class FieldBindingPresenterFactory implements Factory<FieldBindingPresenter> {
    /**
     * Builds a new FieldBindingPresenter on every call; nothing is cached.
     */
    public static FieldBindingPresenter create(ModelHolder modelHolder) {
        return new FieldBindingPresenter(modelHolder);
    }
}
