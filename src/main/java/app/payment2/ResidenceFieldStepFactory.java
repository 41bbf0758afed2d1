package app.payment2;

import android.content.Context;

import dagger.internal.Factory;

import app.model.ModelHolder;

/**
 * Creates a new ResidenceFieldStep on each call from the holder and context.
 */
public final class ResidenceFieldStepFactory implements Factory<ResidenceFieldStep> {
    public static ResidenceFieldStep newInstance(ModelHolder modelHolder, Context context) {
        return new ResidenceFieldStep(modelHolder, context);
    }
}
