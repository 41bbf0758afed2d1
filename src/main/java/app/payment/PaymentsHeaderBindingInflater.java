/*
 * Function reference to ItemPaymentsHeaderBinding.inflate(LayoutInflater, ViewGroup, boolean),
 * used by PaymentsHeaderAdapter as its row factory. The constructor records the arity, owner, name
 * and JVM signature. The typed invoke forwards its three arguments as given.
 */
package app.payment;

import app.binding.ItemPaymentsHeaderBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PaymentsHeaderBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final PaymentsHeaderBindingInflater INSTANCE = new PaymentsHeaderBindingInflater();

    PaymentsHeaderBindingInflater() {
        super(3, ItemPaymentsHeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemPaymentsHeaderBinding;", 0);
    }

    public final ItemPaymentsHeaderBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemPaymentsHeaderBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Untyped entry point that casts each argument. A null or non-Boolean third argument
        // throws.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }
}
