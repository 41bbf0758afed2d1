/*
 * Wraps ItemSelectPaymentOrderBinding.inflate as a three-argument function object, so the
 * select-order delegate can give its base adapter one shared instance that creates row bindings.
 */
package ui.paymentorder.select;

import app.binding.ItemSelectPaymentOrderBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SelectPaymentOrderInflater extends FunctionReferenceImpl implements Function3 {

    public static final SelectPaymentOrderInflater INSTANCE = new SelectPaymentOrderInflater();

    SelectPaymentOrderInflater() {
        super(3, ItemSelectPaymentOrderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemSelectPaymentOrderBinding;", 0);
    }

    public final ItemSelectPaymentOrderBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemSelectPaymentOrderBinding.inflate(p0, p1, p2);
    }

    /**
     * Casts the untyped arguments and unboxes the third as the boolean passed to inflate; a null
     * there would throw on unboxing.
     */
    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        return inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

}
