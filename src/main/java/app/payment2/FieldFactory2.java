package app.payment2;

import android.content.Context;

import holder.ModelHolder;

import rt.d_2;

public final class FieldFactory2 implements d_2<AccountTextPresenter> {
    /**
     * Returns a new presenter on every call. Nothing is cached.
     */
    public static AccountTextPresenter newInstance(ModelHolder modelHolder, Context context) {
        return new AccountTextPresenter(modelHolder, context);
    }
}
