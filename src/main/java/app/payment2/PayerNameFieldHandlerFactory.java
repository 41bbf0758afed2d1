/*
 * Dagger factory for PayerNameFieldHandler. Each get call fetches a ModelHolder and a
 * PayerNameResolver from the providers and passes them to newInstance, which returns a new
 * handler. Callers can also use newInstance directly with the same two arguments.
 */
package app.payment2;

import app.accounts.PayerNameResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class PayerNameFieldHandlerFactory implements Factory<PayerNameFieldHandler> {
    public static PayerNameFieldHandler newInstance(ModelHolder modelHolder, PayerNameResolver payerNameController) {
        return new PayerNameFieldHandler(modelHolder, payerNameController);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<PayerNameResolver> payerNameControllerProvider;

    public PayerNameFieldHandlerFactory(Provider<ModelHolder> modelHolderProvider, Provider<PayerNameResolver> payerNameControllerProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.payerNameControllerProvider = payerNameControllerProvider;
    }

    @Override
    public PayerNameFieldHandler get() {
        return newInstance(this.modelHolderProvider.get(), this.payerNameControllerProvider.get());
    }
}
