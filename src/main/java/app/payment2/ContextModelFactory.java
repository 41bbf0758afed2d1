package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Builds a new PhoneInputPresenter on every call, from the model holder and a context.
 */
public final class ContextModelFactory implements Factory<PhoneInputPresenter> {
    public static PhoneInputPresenter create(ModelHolder modelHolder, Context context) {
        return new PhoneInputPresenter(modelHolder, context);
    }
}
