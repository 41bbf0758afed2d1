/*
 * Singleton function object that inflates the SBP step's view binding from a LayoutInflater. The
 * step fragment passes INSTANCE to its base class, so the binding is created through this
 * function.
 */
package toprivatepersonsbp;

import app.binding.FragmentPrivatePersonSbpWizardStepBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * The SBP transfer to a private person's step: its binding.
 */
final /* synthetic */ class PrivatePersonSbpBindingInflater implements Function1<LayoutInflater, FragmentPrivatePersonSbpWizardStepBinding> {
    public static final PrivatePersonSbpBindingInflater INSTANCE = new PrivatePersonSbpBindingInflater();

    /**
     * Package-private, so code outside this package reaches it only through INSTANCE.
     */
    PrivatePersonSbpBindingInflater() {
    }

    @Override
    public final FragmentPrivatePersonSbpWizardStepBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentPrivatePersonSbpWizardStepBinding.inflate(p0);
    }
}
