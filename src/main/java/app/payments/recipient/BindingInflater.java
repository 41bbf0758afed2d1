/*
 * Wraps the PaymentDetailsStepBinding.inflate factory in a single shared Kotlin Function1, so the
 * fragment's base class can build its view binding from a LayoutInflater after a non-null check.
 */
package app.payments.recipient;

import app.binding.PaymentDetailsStepBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class BindingInflater implements Function1<LayoutInflater, PaymentDetailsStepBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
    }

    @Override
    public final PaymentDetailsStepBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return PaymentDetailsStepBinding.inflate(p0);
    }
}
