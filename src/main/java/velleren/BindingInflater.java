package velleren;

import app.binding.FragmentVelleRenBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A function reference to FragmentVelleRenBinding.inflate, used as the fragment's binding
 * factory. The name and descriptor strings only describe the reference; invoke calls inflate
 * directly.
 */
final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentVelleRenBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentVelleRenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentVelleRenBinding;", 0);
    }

    @Override
    public final FragmentVelleRenBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentVelleRenBinding.inflate(p0);
    }
}
