package wizardstep;

/**
 * The step type that the SBP QR code wizard's step (QrCreateFragment; documentstep.DocumentStep is the concrete one)
 * looks up in the wizard owner (findStep/getStep by class); a concrete step of that kind extends this.
 */
public abstract class WizardStep extends app.wizard.step.WizardStep {
}
