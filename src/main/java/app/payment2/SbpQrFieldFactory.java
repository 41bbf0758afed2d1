package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;

public final class SbpQrFieldFactory implements Factory<SbpQrField> {
    /**
     * Returns a fresh presenter on each call.
     */
    public static SbpQrField newInstance(ModelHolder modelHolder, Context context) {
        return new SbpQrField(modelHolder, context);
    }
}
