/*
 * Callback contract bound to a charge creator step fragment, with a nested factory that builds
 * instances.
 */
package app.action2;

import customs.wizard.payment.ChargeCreatorStepFragment;

public interface ActionListener {
    void onAction(ChargeCreatorStepFragment fragment);

    interface ActionFactory {
        ActionListener build();
    }

    void inject(ChargeCreatorStepFragment fragment);
}
