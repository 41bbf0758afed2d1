package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Builds a PaymentListPresenter. The context supplies its required-field text.
 */
public final class PaymentListFactory implements Factory<PaymentListPresenter> {
    public static PaymentListPresenter create(ModelHolder modelHolder, Context context) {
        return new PaymentListPresenter(modelHolder, context);
    }
}
