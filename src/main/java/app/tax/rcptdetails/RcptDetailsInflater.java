package app.tax.rcptdetails;

import app.binding.FragmentTaxWizardRcptDetailsStepBinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function from LayoutInflater to the step binding, shared as a single INSTANCE. invoke delegates
 * to the binding's static inflate.
 */
final class RcptDetailsInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentTaxWizardRcptDetailsStepBinding> {
    public static final RcptDetailsInflater INSTANCE = new RcptDetailsInflater();

    RcptDetailsInflater() {
        super(1, FragmentTaxWizardRcptDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentTaxWizardRcptDetailsStepBinding;", 0);
    }

    @Override
    public final FragmentTaxWizardRcptDetailsStepBinding invoke(@NonNull LayoutInflater inflater) {
        return FragmentTaxWizardRcptDetailsStepBinding.inflate(inflater);
    }
}
