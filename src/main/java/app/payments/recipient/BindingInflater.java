package app.payments.recipient;

import app.binding.PaymentDetailsStepBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single function object passed to the base fragment to create the binding from a LayoutInflater.
 */
final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, PaymentDetailsStepBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, PaymentDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentRecipientWizardPaymentDetailsStepBinding;", 0);
    }

    @Override
    public final PaymentDetailsStepBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return PaymentDetailsStepBinding.inflate(p0);
    }
}
