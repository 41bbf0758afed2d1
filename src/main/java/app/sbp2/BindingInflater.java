/*
 * Function object that builds a FragmentSbpOperationViewBinding from a LayoutInflater; its single
 * instance is handed to the fragment's base-class constructor.
 */
package app.sbp2;

import android.view.LayoutInflater;

import databinding.FragmentSbpOperationViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater implements Function1<LayoutInflater, FragmentSbpOperationViewBinding> {

   public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
    }

    @Override
    public final FragmentSbpOperationViewBinding invoke(LayoutInflater p0) {
        // A null inflater throws before inflation starts.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentSbpOperationViewBinding.inflate(p0);
    }
}
