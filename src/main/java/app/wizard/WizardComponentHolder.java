package app.wizard;

/**
 * A screen that hosts payment wizard steps and holds the wizard's component, from which each step
 * fragment injects its dependencies.
 */
public interface WizardComponentHolder {
    WizardComponent getWizardComponent();
}
