/*
 * Wraps RcptAccountStepBinding.inflate as a Kotlin one-argument function; RcptAccountStepFragment
 * hands the shared INSTANCE to its base class.
 */
package app.payment.wizard;

import app.binding.RcptAccountStepBinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class RcptAccountBindingInflater implements Function1<LayoutInflater, RcptAccountStepBinding> {
    public static final RcptAccountBindingInflater INSTANCE = new RcptAccountBindingInflater();

    RcptAccountBindingInflater() {
    }

    @Override
    public final RcptAccountStepBinding invoke(@NonNull LayoutInflater p0) {
        // A null inflater fails here, before any inflation.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return RcptAccountStepBinding.inflate(p0);
    }
}
