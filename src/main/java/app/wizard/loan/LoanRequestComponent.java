package app.wizard.loan;

import app.action2.CommandListener;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Factory as {@code getLoanRequestComponent()}.
 */
public interface LoanRequestComponent {
    interface Factory {
        CommandListener getStepComponent();
    }
}
