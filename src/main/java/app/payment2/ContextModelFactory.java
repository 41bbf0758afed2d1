package app.payment2;

import android.content.Context;

import holder.ModelHolder;

import rt.d_2;

/**
 * Builds a new PhoneInputPresenter on every call, from the model holder and a context.
 */
public final class ContextModelFactory implements d_2<PhoneInputPresenter> {
    public static PhoneInputPresenter create(ModelHolder modelHolder, Context context) {
        return new PhoneInputPresenter(modelHolder, context);
    }
}
