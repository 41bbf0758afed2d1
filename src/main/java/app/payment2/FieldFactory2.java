package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;

public final class FieldFactory2 implements Factory<AccountTextPresenter> {
    /**
     * Returns a new presenter on every call. Nothing is cached.
     */
    public static AccountTextPresenter newInstance(ModelHolder modelHolder, Context context) {
        return new AccountTextPresenter(modelHolder, context);
    }
}
