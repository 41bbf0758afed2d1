package app.attachments;

import app.binding.FragmentAttachmentsBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FragmentAttachmentsBinding.inflate. BindingFragment receives it and builds
 * the binding from a LayoutInflater with it.
 */
final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentAttachmentsBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentAttachmentsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/mobile/databinding/FragmentAttachmentsBinding;", 0);
    }

    @Override
    public final FragmentAttachmentsBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentAttachmentsBinding.inflate(p0);
    }
}
