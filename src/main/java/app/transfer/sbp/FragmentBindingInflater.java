/*
 * Wraps FragmentSbpB2bTransferViewBinding.inflate as a Function1, so the shared INSTANCE can be
 * handed to BindingFragment as the way to build this screen's binding.
 */
package app.transfer.sbp;

import com.melrinia.mobile.databinding.FragmentSbpB2bTransferViewBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Function reference to FragmentSbpB2bTransferViewBinding.inflate(LayoutInflater).
final class FragmentBindingInflater implements Function1<LayoutInflater, FragmentSbpB2bTransferViewBinding> {
    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();

    FragmentBindingInflater() {
    }

    @Override
    public final FragmentSbpB2bTransferViewBinding invoke(LayoutInflater inflater) {
        // A null inflater fails here with a parameter-null exception before inflate is reached.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentSbpB2bTransferViewBinding.inflate(inflater);
    }
}
