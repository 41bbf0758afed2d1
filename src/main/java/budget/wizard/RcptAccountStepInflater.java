/*
 * Creates the recipient-account step layout binding from a LayoutInflater. The fragment's
 * superclass constructor receives the single stateless INSTANCE.
 */
package budget.wizard;

import databinding.FragmentBudgetWizardRcptAccountStepBinding;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;

/**Связывание binding для {@link FragmentBudgetWizardRcptAccountStepBinding}*/
final class RcptAccountStepInflater implements Function1<LayoutInflater, FragmentBudgetWizardRcptAccountStepBinding> {

    public static final RcptAccountStepInflater INSTANCE = new RcptAccountStepInflater();

    RcptAccountStepInflater() {
    }

    @Override
    public final FragmentBudgetWizardRcptAccountStepBinding invoke(LayoutInflater p0) {
        // Returns a new binding on every call; nothing is cached.
        return FragmentBudgetWizardRcptAccountStepBinding.inflate(p0);
    }
}
