/*
 * Callback contract bound to a charge basis step fragment, with a nested factory that builds
 * instances.
 */
package app.action2;

import customs.wizard.payment.ChargeBasisStepFragment;

public interface CommandListener {
    void onCommand(ChargeBasisStepFragment fragment);

    interface CommandFactory {
        CommandListener build();
    }

    void inject(ChargeBasisStepFragment fragment);
}
