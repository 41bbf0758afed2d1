package app.wizard.processor;

import qrcreate.QrCreateFragment;

/**
 * Part of the payment wizard's graph that WizardComponent hands out as {@code getWizardStepComponent()}.
 */
public interface WizardStepComponent {
    StepInjector builder();

    /** Injects the QR code creation step. */
    interface StepInjector {
        void inject(QrCreateFragment fragment);
    }
}
