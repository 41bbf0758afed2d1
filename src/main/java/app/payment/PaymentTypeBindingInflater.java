/*
 * Function reference to ItemPaymentTypeBinding.inflate(LayoutInflater, ViewGroup, boolean), used
 * by PaymentTypeAdapter as its row factory. The constructor records the arity, owner, name and JVM
 * signature. The typed invoke passes the inflater, parent and attach flag straight through.
 */
package app.payment;

import app.binding.ItemPaymentTypeBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PaymentTypeBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final PaymentTypeBindingInflater INSTANCE = new PaymentTypeBindingInflater();

    PaymentTypeBindingInflater() {
        super(3, ItemPaymentTypeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemPaymentTypeBinding;", 0);
    }

    public final ItemPaymentTypeBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemPaymentTypeBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Generic entry point that casts each argument. A null or non-Boolean third argument
        // throws.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }
}
