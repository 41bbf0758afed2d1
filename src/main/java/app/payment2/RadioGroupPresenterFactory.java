package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;

public final class RadioGroupPresenterFactory implements Factory<RadioGroupPresenter> {
    /**
     * Builds a new RadioGroupPresenter on every call; nothing is cached.
     */
    public static RadioGroupPresenter create(ModelHolder modelHolder) {
        return new RadioGroupPresenter(modelHolder);
    }
}
