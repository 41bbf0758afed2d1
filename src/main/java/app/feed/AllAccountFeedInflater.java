/*
 * Wraps ItemAllAccountFeedBinding.inflate as a three-argument function. This lets
 * AllAccountFeedAdapter give its base adapter one shared, stateless layout factory.
 */
package app.feed;

import databinding.ItemAllAccountFeedBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AllAccountFeedInflater extends FunctionReferenceImpl implements Function3 {
    public static final AllAccountFeedInflater INSTANCE = new AllAccountFeedInflater();

    AllAccountFeedInflater() {
        super(3, ItemAllAccountFeedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemAllAccountFeedBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the untyped inflater, parent and attach-flag arguments. A null third argument
        // fails when it is unboxed.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ItemAllAccountFeedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemAllAccountFeedBinding.inflate(layoutInflater, viewGroup, z);
    }
}
