package app.wizard;

import app.payment.factory.PaymentHandlerFactory;

import app.payment.type.PaymentTransferType;

import app.wizard.owner.WizardOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides a WizardOwner for the current payment type via WizardModule.provideOwner.
 */
public final class WizardOwnerProvider implements Factory<WizardOwner> {
    private final WizardModule module;
    private final Wt.a_2<PaymentTransferType> typeProvider;
    private final Wt.a_2<PaymentHandlerFactory> ownerFactoryProvider;

    public WizardOwnerProvider(WizardModule module, Wt.a_2<PaymentTransferType> typeProvider, Wt.a_2<PaymentHandlerFactory> ownerFactoryProvider) {
        this.module = module;
        this.typeProvider = typeProvider;
        this.ownerFactoryProvider = ownerFactoryProvider;
    }

    public static WizardOwnerProvider create(WizardModule module, Wt.a_2<PaymentTransferType> typeProvider, Wt.a_2<PaymentHandlerFactory> ownerFactoryProvider) {
        return new WizardOwnerProvider(module, typeProvider, ownerFactoryProvider);
    }

    /**
     * Static path that skips the providers; a null owner from the module throws.
     */
    public static WizardOwner provideWizardOwner(WizardModule module, PaymentTransferType type, PaymentHandlerFactory ownerFactory) {
        return Preconditions.checkNotNullFromProvides(module.provideOwner(type, ownerFactory));
    }

    @Override
    public WizardOwner get() {
        // Both providers are read afresh and the module is called on every get(); nothing is
        // cached here.
        return provideWizardOwner(module, typeProvider.get(), ownerFactoryProvider.get());
    }
}
