package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;

public final class ChargeItemsPresenterFactory implements Factory<ChargeItemsPresenter> {
    /**
     * Builds a new ChargeItemsPresenter on every call; nothing is cached.
     */
    public static ChargeItemsPresenter create(ModelHolder modelHolder, Context context) {
        return new ChargeItemsPresenter(modelHolder, context);
    }
}
