/*
 * Wraps FragmentTaxWizardRcptAccountStepBinding.inflate as a Kotlin one-argument function, and
 * RcptAccountStepFragment passes the shared INSTANCE to its superclass constructor to create the
 * step's binding.
 */
package app.tax.rcptdetails;

import app.binding.FragmentTaxWizardRcptAccountStepBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class RcptAccountInflater implements Function1<LayoutInflater, FragmentTaxWizardRcptAccountStepBinding> {
    public static final RcptAccountInflater INSTANCE = new RcptAccountInflater();

    RcptAccountInflater() {
    }

    @Override
    public final FragmentTaxWizardRcptAccountStepBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentTaxWizardRcptAccountStepBinding.inflate(p0);
    }
}
