/*
 * A stateless inflater that the fragment's base class receives; it turns a LayoutInflater into the
 * create-client step's layout binding and rejects a null inflater before inflating.
 */
package app.sbp.clientwizard;

import app.binding.FragmentSbpClientWizardCreateClientStepBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ClientWizardInflater implements Function1<LayoutInflater, FragmentSbpClientWizardCreateClientStepBinding> {
    public static final ClientWizardInflater INSTANCE = new ClientWizardInflater();

    ClientWizardInflater() {
    }

    @Override
    public final FragmentSbpClientWizardCreateClientStepBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentSbpClientWizardCreateClientStepBinding.inflate(p0);
    }
}
