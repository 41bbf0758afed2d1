/*
 * Function reference to ItemTemplateBinding.inflate(inflater, parent, attachToParent), given as a
 * single INSTANCE to SwipeTemplatesAdapter's base class so that it can create one row binding per
 * call.
 */
package templates;

import app.binding.ItemTemplateBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SwipeTemplatesAdapter$BindingInflater
extends FunctionReferenceImpl
implements Function3 {
    public static final SwipeTemplatesAdapter$BindingInflater INSTANCE = new SwipeTemplatesAdapter$BindingInflater();

    SwipeTemplatesAdapter$BindingInflater() {
        super(3, ItemTemplateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemTemplateBinding;", 0);
    }

    public final ItemTemplateBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemTemplateBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Arguments arrive untyped and are cast in the order inflater, parent, flag; the Boolean
        // is unboxed, so a null third argument throws NullPointerException.
        return inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
