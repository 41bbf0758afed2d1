/*
 * Dagger factory for the WizardOwner. get pulls the payment type and the PaymentHandlerFactory
 * from their providers and passes them to provideWizardOwner, which asks the module for the owner.
 */
package app.wizard;

import app.payment.factory.PaymentHandlerFactory;

import app.payment.type.PaymentTransferType;

import wizard.WizardOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WizardOwnerProvider implements Factory<WizardOwner> {
    private final WizardModule module;
    private final javax.inject.Provider<PaymentTransferType> typeProvider;
    private final javax.inject.Provider<PaymentHandlerFactory> ownerFactoryProvider;

    public WizardOwnerProvider(WizardModule module, javax.inject.Provider<PaymentTransferType> typeProvider, javax.inject.Provider<PaymentHandlerFactory> ownerFactoryProvider) {
        this.module = module;
        this.typeProvider = typeProvider;
        this.ownerFactoryProvider = ownerFactoryProvider;
    }

    public static WizardOwnerProvider create(WizardModule module, javax.inject.Provider<PaymentTransferType> typeProvider, javax.inject.Provider<PaymentHandlerFactory> ownerFactoryProvider) {
        return new WizardOwnerProvider(module, typeProvider, ownerFactoryProvider);
    }

    /**
     * Static, so it can be called without an instance. checkNotNullFromProvides throws a
     * NullPointerException when provideOwner returns null.
     */
    public static WizardOwner provideWizardOwner(WizardModule module, PaymentTransferType type, PaymentHandlerFactory ownerFactory) {
        return Preconditions.checkNotNullFromProvides(module.provideOwner(type, ownerFactory));
    }

    @Override
    public WizardOwner get() {
        // The providers are read on every call and nothing is cached here, so each get runs the
        // factory's create again.
        return provideWizardOwner(module, typeProvider.get(), ownerFactoryProvider.get());
    }
}
