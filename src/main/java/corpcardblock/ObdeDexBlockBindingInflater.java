/*
 * Inflates the block step's view binding from a LayoutInflater; its single INSTANCE is the binding
 * factory that ObdeDexBlockFragment hands to its base class.
 */
package corpcardblock;

import android.view.LayoutInflater;

import app.binding.FragmentCorporateCardWizardBlockStepBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The corporate card block request's step: its binding.
 */
final /* synthetic */ class ObdeDexBlockBindingInflater implements Function1<LayoutInflater, FragmentCorporateCardWizardBlockStepBinding> {
    /**
     * It holds no state, so one shared instance serves every fragment.
     */
    public static final ObdeDexBlockBindingInflater INSTANCE = new ObdeDexBlockBindingInflater();

    ObdeDexBlockBindingInflater() {
    }

    @Override
    public final FragmentCorporateCardWizardBlockStepBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentCorporateCardWizardBlockStepBinding.inflate(p0);
    }
}
