package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Returns a new AmountField2 on every call.
 */
public final class AmountFieldProvider implements Factory<AmountField2> {
    public static AmountField2 create(ModelHolder modelHolder, Context context) {
        AmountField2 instance = new AmountField2(modelHolder, context);
        return instance;
    }
}
