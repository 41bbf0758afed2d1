/*
 * Inflate step for the SBP refund screen. SbpRefundFragment passes INSTANCE to its base class,
 * which calls invoke to build FragmentSbpRefundBinding.
 */
package payments.sbp.refund;

import app.binding.FragmentSbpRefundBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Экран возврата СБП - ViewBinding.
 */
final /* synthetic */ class SbpRefundBindingInflater implements Function1<LayoutInflater, FragmentSbpRefundBinding> {
    public static final SbpRefundBindingInflater INSTANCE = new SbpRefundBindingInflater();

    SbpRefundBindingInflater() {
    }

    @Override
    public final FragmentSbpRefundBinding invoke(LayoutInflater p0) {
        // Rejects a null inflater before inflate is called.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentSbpRefundBinding.inflate(p0);
    }
}
