package app.wizard.step;

import tabs.Tab;

/**
 * A wizard step; see Tab.
 */
public abstract class WizardStepBase extends Tab {
}
