package app.wizard.document;

import app.action2.ActionListener;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Factory as {@code getSignatureComponent()}.
 */
public interface SignatureComponent {
    interface Factory {
        ActionListener getStepComponent();
    }
}
