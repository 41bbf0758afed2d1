package app.payment2;

import app.model.ModelHolder;

import rt.d_2;

public final class RadioGroupPresenterFactory implements d_2<RadioGroupPresenter> {
    /**
     * Builds a new RadioGroupPresenter on every call; nothing is cached.
     */
    public static RadioGroupPresenter create(ModelHolder modelHolder) {
        return new RadioGroupPresenter(modelHolder);
    }
}
