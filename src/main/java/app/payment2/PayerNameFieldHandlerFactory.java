package app.payment2;

import app.accounts.PayerNameResolver;

import dagger.internal.Factory;

import app.model.ModelHolder;

public final class PayerNameFieldHandlerFactory implements Factory<PayerNameFieldHandler> {
    /**
     * Creates a new PayerNameFieldHandler for the given holder and resolver on each call.
     */
    public static PayerNameFieldHandler newInstance(ModelHolder modelHolder, PayerNameResolver payerNameController) {
        return new PayerNameFieldHandler(modelHolder, payerNameController);
    }
}
