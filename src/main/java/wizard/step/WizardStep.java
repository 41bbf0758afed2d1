package wizard.step;

/**
 * The step type that the budget payment wizard's recipient details step (BudgetWizardRcptDetailsFragment)
 * looks up in the wizard owner (findStep/getStep by class); a concrete step of that kind extends this.
 */
public abstract class WizardStep extends app.wizard.step.WizardStep {
}
