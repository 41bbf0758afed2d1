package app.wizard.loan;

import app.action2.SignalListener;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Builder as {@code getLoanOffersComponent()}.
 */
public interface LoanOffersComponent {
    interface Builder {
        SignalListener getPaymentDetailsStepComponent();
    }
}
