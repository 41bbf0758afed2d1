package app.payment2;

import app.model.ModelHolder;

import rt.d_2;

public final class FieldBindingPresenterFactory implements d_2<FieldBindingPresenter> {
    /**
     * Builds a new FieldBindingPresenter on every call; nothing is cached.
     */
    public static FieldBindingPresenter create(ModelHolder modelHolder) {
        return new FieldBindingPresenter(modelHolder);
    }
}
