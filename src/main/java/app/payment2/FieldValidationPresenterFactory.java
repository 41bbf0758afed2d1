package app.payment2;

import android.content.Context;

import dagger.internal.Factory;

import app.model.ModelHolder;

public final class FieldValidationPresenterFactory implements Factory<FieldValidationPresenter> {
    /**
     * Creates a new FieldValidationPresenter for each call; nothing is cached.
     */
    public static FieldValidationPresenter create(ModelHolder modelHolder, Context context) {
        return new FieldValidationPresenter(modelHolder, context);
    }
}
