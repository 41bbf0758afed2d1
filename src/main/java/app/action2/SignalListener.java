/*
 * Callback contract bound to a payment details step fragment, with a nested factory that builds
 * instances.
 */
package app.action2;

import customs.wizard.payment.PaymentDetailsStepFragment;

public interface SignalListener {
    void onSignal(PaymentDetailsStepFragment fragment);

    interface SignalFactory {
        SignalListener build();
    }

    void inject(PaymentDetailsStepFragment fragment);
}
