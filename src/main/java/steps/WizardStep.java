package steps;

/**
 * The step type that the cash request wizard's requisites step (CashRequestRequisitesFragment)
 * looks up in the wizard owner (findStep/getStep by class); a concrete step of that kind extends this.
 */
public abstract class WizardStep extends app.wizard.step.WizardStep {
}
