package app.wizard.summary;

import wizard.myself.SelfWizardMySelfFragment;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Builder as {@code getPaymentSummaryComponent()}.
 */
public interface PaymentSummaryComponent {
    interface Builder {
        SummaryInjector create();
    }

    /** Injects the transfer-to-myself step. */
    interface SummaryInjector {
        void inject(SelfWizardMySelfFragment fragment);
    }
}
