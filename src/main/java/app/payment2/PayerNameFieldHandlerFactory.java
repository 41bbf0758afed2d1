package app.payment2;

import app.accounts.PayerNameResolver;

import rt.d_2;

import app.model.ModelHolder;

public final class PayerNameFieldHandlerFactory implements d_2<PayerNameFieldHandler> {
    /**
     * Creates a new PayerNameFieldHandler for the given holder and resolver on each call.
     */
    public static PayerNameFieldHandler newInstance(ModelHolder modelHolder, PayerNameResolver payerNameController) {
        return new PayerNameFieldHandler(modelHolder, payerNameController);
    }
}
