package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import rt.d_2;

/**
 * Returns a new PurposeField on every call.
 */
public final class PurposeFieldProvider implements d_2<PurposeField> {
    public static PurposeField create(ModelHolder modelHolder, Context context) {
        PurposeField instance = new PurposeField(modelHolder, context);
        return instance;
    }
}
