package app.payment2;

import app.accounts.NdsAmountField;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;

public final class ContextModelFactory2 implements Factory<AmountInputField> {
    /**
     * Returns a new AmountInputField on each call, with no caching.
     */
    public static AmountInputField createModel(ModelHolder modelHolder, Context context, NdsAmountField ndsAmountField) {
        return new AmountInputField(modelHolder, context, ndsAmountField);
    }
}
