/*
 * Wraps ItemCreditLineFeedBinding.inflate as a three-argument function. CreditLineFeedAdapter
 * gives this one shared, stateless instance to its base adapter as the layout factory.
 */
package app.feed;

import databinding.ItemCreditLineFeedBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CreditLineFeedInflater extends FunctionReferenceImpl implements Function3 {
    public static final CreditLineFeedInflater INSTANCE = new CreditLineFeedInflater();

    CreditLineFeedInflater() {
        super(3, ItemCreditLineFeedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemCreditLineFeedBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the untyped inflater, parent and attach-flag arguments. A null or non-Boolean
        // third argument fails.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ItemCreditLineFeedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemCreditLineFeedBinding.inflate(layoutInflater, viewGroup, z);
    }
}
