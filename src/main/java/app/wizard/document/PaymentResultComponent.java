package app.wizard.document;

import di.component.SheetInjector;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Factory as {@code getPaymentResultComponent()}.
 */
public interface PaymentResultComponent {
    interface Factory {
        SheetInjector create();
    }
}
