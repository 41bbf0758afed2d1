/*
 * A shared, stateless function object that turns a LayoutInflater into the receipt-details step
 * binding by calling the binding's static inflate; the fragment's constructor passes INSTANCE to
 * its base class.
 */
package app.tax.rcptdetails;

import app.binding.FragmentTaxWizardRcptDetailsStepBinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;


final class RcptDetailsInflater implements Function1<LayoutInflater, FragmentTaxWizardRcptDetailsStepBinding> {
    public static final RcptDetailsInflater INSTANCE = new RcptDetailsInflater();

    RcptDetailsInflater() {
    }

    @Override
    public final FragmentTaxWizardRcptDetailsStepBinding invoke(@NonNull LayoutInflater inflater) {
        return FragmentTaxWizardRcptDetailsStepBinding.inflate(inflater);
    }
}
