/*
 * Serves as the Function1 that SelfWizardMySelfFragment passes to BaseFragment, turning a
 * LayoutInflater into the step's binding.
 */
package wizard.myself;

import android.view.LayoutInflater;

import app.binding.SelfWizardMySelfStepBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Inflates the view binding of the step. */
final  class WizardStepBindingInflater implements Function1<LayoutInflater, SelfWizardMySelfStepBinding> {
    public static final WizardStepBindingInflater INSTANCE = new WizardStepBindingInflater();

    WizardStepBindingInflater() {
    }

    @Override
    public  final SelfWizardMySelfStepBinding invoke(LayoutInflater p0) {
        // Throws if the inflater is null, then delegates to the binding class's static inflate.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return SelfWizardMySelfStepBinding.inflate(p0);
    }
}
