/*
 * Singleton function that inflates the detail screen's binding from a LayoutInflater.
 * SbpRefundFragment passes INSTANCE to its base class constructor, and invoke rejects a null
 * inflater.
 */
package sbp.refund.detail;

import com.melrinia.mobile.databinding.FragmentSbpRefundViewBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class Inflater implements Function1<LayoutInflater, FragmentSbpRefundViewBinding> {
    public static final Inflater INSTANCE = new Inflater();

    Inflater() {
    }

    @Override
    public final FragmentSbpRefundViewBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentSbpRefundViewBinding.inflate(p0);
    }
}
