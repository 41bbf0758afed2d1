package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import rt.d_2;

/**
 * Returns a new AmountField2 on every call.
 */
public final class AmountFieldProvider implements d_2<AmountField2> {
    public static AmountField2 create(ModelHolder modelHolder, Context context) {
        AmountField2 instance = new AmountField2(modelHolder, context);
        return instance;
    }
}
