/*
 * Dagger factory that supplies the PaymentDocument held by a WizardOwner. Each get takes an owner
 * from the provider and asks WizardModelProvider for its document. checkNotNullFromProvides throws
 * instead of returning a null result from getModel.
 */
package wizard.model;

import wizard.WizardOwner;

import payment.document2.PaymentDocument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WizardModelFactory implements Factory<PaymentDocument> {
    private final WizardModelProvider module;
    /**
     * Queried on every get, so each call uses whatever owner the provider yields at that moment.
     */
    private final Provider<WizardOwner> wizardOwnerProvider;

    public WizardModelFactory(WizardModelProvider module, Provider<WizardOwner> wizardOwnerProvider) {
        this.module = module;
        this.wizardOwnerProvider = wizardOwnerProvider;
    }

    @Override
    public PaymentDocument get() {
        return provideWizardModel(this.module, this.wizardOwnerProvider.get());
    }

    public static WizardModelFactory create(WizardModelProvider module, Provider<WizardOwner> wizardOwnerProvider) {
        return new WizardModelFactory(module, wizardOwnerProvider);
    }

    /**
     * Static provider that delegates to WizardModelProvider and passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static PaymentDocument provideWizardModel(WizardModelProvider wizardModelProvider, WizardOwner wizardOwner) {
        return Preconditions.checkNotNullFromProvides(wizardModelProvider.getModel(wizardOwner));
    }
}
