package app.payment2;

import android.content.Context;

import holder.ModelHolder;

import rt.d_2;

/**
 * Builds a PaymentListPresenter. The context supplies its required-field text.
 */
public final class PaymentListFactory implements d_2<PaymentListPresenter> {
    public static PaymentListPresenter create(ModelHolder modelHolder, Context context) {
        return new PaymentListPresenter(modelHolder, context);
    }
}
