package app.wizard.confirm;

import di.component.ListInjector;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Builder as {@code getPaymentConfirmComponent()}.
 */
public interface PaymentConfirmComponent {
    interface Builder {
        ListInjector getWizardModelComponent();
    }
}
