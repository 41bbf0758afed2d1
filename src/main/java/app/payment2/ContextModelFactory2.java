package app.payment2;

import app.accounts.NdsAmountField;

import android.content.Context;

import models.ModelHolder;

import rt.d_2;

public final class ContextModelFactory2 implements d_2<AmountInputField> {
    /**
     * Returns a new AmountInputField on each call, with no caching.
     */
    public static AmountInputField createModel(ModelHolder modelHolder, Context context, NdsAmountField ndsAmountField) {
        return new AmountInputField(modelHolder, context, ndsAmountField);
    }
}
