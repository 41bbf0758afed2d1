package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Creates an AmountField from its two dependencies.
 */
public final class AmountFieldFactory implements Factory<AmountField> {
    public static AmountField create(ModelHolder modelHolder, Context context) {
        return new AmountField(modelHolder, context);
    }
}
