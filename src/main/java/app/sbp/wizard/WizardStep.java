package app.sbp.wizard;

/**
 * The step type that the SBP add-client wizard's step (ClientWizardFragment; wizardsteps.WizardStep is the concrete one)
 * looks up in the wizard owner (findStep/getStep by class); a concrete step of that kind extends this.
 */
public abstract class WizardStep extends app.wizard.step.WizardStep {
}
