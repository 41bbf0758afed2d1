package app.payment2;

import android.content.Context;

import app.model.ModelHolder;
import dagger.internal.Factory;

/**
 * Dagger factory; every create call returns a new PayerAccountPresenter.
 */
public final class PayerAccountPresenterFactory implements Factory<PayerAccountPresenter> {
    public static PayerAccountPresenter create(ModelHolder modelHolder, Context context) {
        return new PayerAccountPresenter(modelHolder, context);
    }
}
