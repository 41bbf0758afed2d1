package budget.wizard;

import databinding.FragmentBudgetWizardPaymentDetailsStepBinding;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PaymentDetailsStepInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentBudgetWizardPaymentDetailsStepBinding> {

    /**
     * A single shared instance that is passed to the fragment constructor.
     */
    public static final PaymentDetailsStepInflater INSTANCE = new PaymentDetailsStepInflater();

    PaymentDetailsStepInflater() {
        // Describes the referenced function: one parameter, the binding's static
        // inflate(LayoutInflater). The actual call is in invoke().
        super(1, FragmentBudgetWizardPaymentDetailsStepBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentBudgetWizardPaymentDetailsStepBinding;",
                0);
    }

    @Override
    public final FragmentBudgetWizardPaymentDetailsStepBinding invoke(LayoutInflater p0) {
        return FragmentBudgetWizardPaymentDetailsStepBinding.inflate(p0);
    }
}
