package app.wizard.step;

/**
 * A step of a payment document wizard (title, fragment, Next/Sign/Save); see Tab.
 */
public abstract class WizardStep extends WizardStepBase {
}
