package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Returns a new PurposeField on every call.
 */
public final class PurposeFieldProvider implements Factory<PurposeField> {
    public static PurposeField create(ModelHolder modelHolder, Context context) {
        PurposeField instance = new PurposeField(modelHolder, context);
        return instance;
    }
}
