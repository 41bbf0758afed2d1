package app.payment.wizard;

import app.binding.RcptDetailsStepBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared function object that builds the step binding and is handed to BaseFragment. invoke
 * calls RcptDetailsStepBinding.inflate.
 */
final class RcptDetailsInflater implements Function1<LayoutInflater, RcptDetailsStepBinding> {
    public static final RcptDetailsInflater INSTANCE = new RcptDetailsInflater();

    RcptDetailsInflater() {
    }

    @Override
    public final RcptDetailsStepBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0,"p0");
        return RcptDetailsStepBinding.inflate(p0);
    }
}
