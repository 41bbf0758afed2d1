package app.payment2;

import android.content.Context;

import dagger.internal.Factory;

import app.model.ModelHolder;

public final class ContextPresenterFactory implements Factory<LimitedField> {
    /**
     * Builds a new LimitedField on every call.
     */
    public static LimitedField newInstance(ModelHolder modelHolder, Context context) {
        return new LimitedField(modelHolder, context);
    }
}
