/*
 * Inflates the payment-details step layout binding from a LayoutInflater. Its single shared
 * INSTANCE is handed to the fragment's superclass constructor.
 */
package budget.wizard;

import databinding.FragmentBudgetWizardPaymentDetailsStepBinding;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;

final class PaymentDetailsStepInflater implements Function1<LayoutInflater, FragmentBudgetWizardPaymentDetailsStepBinding> {

    /**
     * Has no state, so one shared instance is enough for every fragment.
     */
    public static final PaymentDetailsStepInflater INSTANCE = new PaymentDetailsStepInflater();

    PaymentDetailsStepInflater() {
    }

    @Override
    public final FragmentBudgetWizardPaymentDetailsStepBinding invoke(LayoutInflater p0) {
        return FragmentBudgetWizardPaymentDetailsStepBinding.inflate(p0);
    }
}
