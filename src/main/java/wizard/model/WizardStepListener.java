/*
 * Receives a finished additional-services step; ListenerProvider lets a component expose such a
 * listener.
 */
package wizard.model;

import payments.wizard.additionalservices.AdditionalServicesStepFragment;

public interface WizardStepListener {
    void onStepResult(AdditionalServicesStepFragment step);

    public interface ListenerProvider {
        WizardStepListener getListener();
    }
}
