/*
 * Wraps FragmentTaxWizardPaymentDetailsStepBinding.inflate as a Kotlin one-argument function, and
 * PaymentDetailsStepFragment passes the shared INSTANCE to its superclass constructor to create
 * the step's binding.
 */
package app.tax.rcptdetails;

import app.binding.FragmentTaxWizardPaymentDetailsStepBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class PaymentDetailsInflater implements Function1<LayoutInflater, FragmentTaxWizardPaymentDetailsStepBinding> {
    public static final PaymentDetailsInflater INSTANCE = new PaymentDetailsInflater();

    PaymentDetailsInflater() {
    }

    @Override
    public final FragmentTaxWizardPaymentDetailsStepBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentTaxWizardPaymentDetailsStepBinding.inflate(p0);
    }
}
