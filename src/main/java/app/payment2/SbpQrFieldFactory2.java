package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Creates an SbpQrField2 from its two dependencies.
 */
public final class SbpQrFieldFactory2 implements Factory<SbpQrField2> {
    public static SbpQrField2 create(ModelHolder modelHolder, Context context) {
        return new SbpQrField2(modelHolder, context);
    }
}
