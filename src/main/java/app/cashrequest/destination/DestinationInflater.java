/*
 * A Kotlin function-reference object that the adapter's base class receives as its row inflater.
 * Calling it with a LayoutInflater, a parent ViewGroup and an attach flag inflates an
 * ItemCashRequestDestinationBinding. invoke unboxes the untyped arguments and forwards them to
 * inflate, which rejects a null LayoutInflater.
 */
package app.cashrequest.destination;

import app.binding.ItemCashRequestDestinationBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DestinationInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single stateless instance is shared by every adapter.
     */
    public static final DestinationInflater INSTANCE = new DestinationInflater();

    DestinationInflater() {
        super(3, ItemCashRequestDestinationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/mobile/databinding/ItemCashRequestDestinationBinding;", 0);
    }

    public final ItemCashRequestDestinationBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemCashRequestDestinationBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
