/*
 * Adapts PaymentDetailsStepBinding.inflate into a Kotlin one-argument function, shared through the
 * single INSTANCE that PaymentDetailsStepFragment passes to its base class.
 */
package app.payment.wizard;

import app.binding.PaymentDetailsStepBinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PaymentDetailsBindingInflater implements Function1<LayoutInflater, PaymentDetailsStepBinding> {
    public static final PaymentDetailsBindingInflater INSTANCE = new PaymentDetailsBindingInflater();

    PaymentDetailsBindingInflater() {
    }

    @Override
    public final PaymentDetailsStepBinding invoke(@NonNull LayoutInflater p0) {
        // A null inflater fails this Kotlin null check before any inflation happens.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return PaymentDetailsStepBinding.inflate(p0);
    }
}
