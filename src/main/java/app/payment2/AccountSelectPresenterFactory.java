package app.payment2;

import android.content.Context;

import app.documents3.ClientInfoLoader;
import app.model.ModelHolder;
import dagger.internal.Factory;

/**
 * Dagger factory; every create call builds a new AccountSelectPresenter3 with the given loader and
 * context.
 */
public final class AccountSelectPresenterFactory implements Factory<AccountSelectPresenter3> {
    public static AccountSelectPresenter3 create(ModelHolder modelHolder, ClientInfoLoader clientInfoLoader, Context context) {
        return new AccountSelectPresenter3(modelHolder, clientInfoLoader, context);
    }
}
