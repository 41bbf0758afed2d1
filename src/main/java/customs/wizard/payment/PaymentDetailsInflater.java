/*
 * Supplies the view binding for the customs payment-details step through one shared instance:
 * given a LayoutInflater, it inflates and returns that step's generated binding.
 */
package customs.wizard.payment;

import databinding.FragmentCustomsWizardPaymentDetailsStepBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class PaymentDetailsInflater implements Function1<LayoutInflater, FragmentCustomsWizardPaymentDetailsStepBinding> {
    public static final PaymentDetailsInflater INSTANCE = new PaymentDetailsInflater();

    PaymentDetailsInflater() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final FragmentCustomsWizardPaymentDetailsStepBinding invoke(LayoutInflater p0) {
        // Fails fast on a null inflater, before the binding's inflate is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentCustomsWizardPaymentDetailsStepBinding.inflate(p0);
    }
}
