package budget.wizard;

import databinding.FragmentBudgetWizardRcptAccountStepBinding;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**Связывание binding для {@link FragmentBudgetWizardRcptAccountStepBinding}*/
final class RcptAccountStepInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentBudgetWizardRcptAccountStepBinding> {

    public static final RcptAccountStepInflater INSTANCE = new RcptAccountStepInflater();

    RcptAccountStepInflater() {
        // Describes the referenced function: one parameter, the binding's static
        // inflate(LayoutInflater). The call itself happens in invoke().
        super(1, FragmentBudgetWizardRcptAccountStepBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentBudgetWizardRcptAccountStepBinding;",
                0);
    }

    @Override
    public final FragmentBudgetWizardRcptAccountStepBinding invoke(LayoutInflater p0) {
        return FragmentBudgetWizardRcptAccountStepBinding.inflate(p0);
    }
}
