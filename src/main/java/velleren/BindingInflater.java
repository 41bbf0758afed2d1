/*
 * Supplies the one shared inflater that VelleRenFragment hands to its base class, turning a
 * LayoutInflater into a FragmentVelleRenBinding.
 */
package velleren;

import app.binding.FragmentVelleRenBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A function reference to FragmentVelleRenBinding.inflate, used as the fragment's binding
 * factory.
 */
final class BindingInflater implements Function1<LayoutInflater, FragmentVelleRenBinding> {
    /**
     * It holds no state, so one instance serves every fragment.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
    }

    @Override
    public final FragmentVelleRenBinding invoke(LayoutInflater p0) {
        // A null inflater throws here and never reaches inflate.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentVelleRenBinding.inflate(p0);
    }
}
