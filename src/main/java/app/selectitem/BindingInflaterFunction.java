package app.selectitem;

import app.binding.DialogBottomSheetListBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton function reference to DialogBottomSheetListBinding.inflate, passed to the base
 * fragment as its binding factory.
 */
final class BindingInflaterFunction implements Function1<LayoutInflater, DialogBottomSheetListBinding> {
    public static final BindingInflaterFunction INSTANCE = new BindingInflaterFunction();


    BindingInflaterFunction() {
    }

    @Override 
    public final DialogBottomSheetListBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogBottomSheetListBinding.inflate(p0);
    }
}
