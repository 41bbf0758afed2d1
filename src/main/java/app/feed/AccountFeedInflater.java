/*
 * Wraps ItemAccountFeedBinding.inflate as a three-argument function so that AccountFeedAdapter can
 * hand one shared instance to its base adapter as the layout factory.
 */
package app.feed;

import databinding.ItemAccountFeedBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AccountFeedInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * This single instance holds no state, so every AccountFeedAdapter shares it.
     */
    public static final AccountFeedInflater INSTANCE = new AccountFeedInflater();

    AccountFeedInflater() {
        super(3, ItemAccountFeedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemAccountFeedBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the untyped arguments to inflater, parent and attach flag. A null or non-Boolean
        // third argument throws on unboxing or on the cast.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ItemAccountFeedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemAccountFeedBinding.inflate(layoutInflater, viewGroup, z);
    }
}
