/*
 * A three-argument function object that the item delegate calls to create a FeedPaymentBinding.
 * invoke casts the untyped inflater, parent and attach flag and passes them on to
 * FeedPaymentBinding.inflate. FeedPaymentItemBinder uses the shared INSTANCE.
 */
package app.productevents;

import app.binding.FeedPaymentBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ItemFeedPaymentInflater extends FunctionReferenceImpl implements Function3 {

	ItemFeedPaymentInflater() {
		super(3, FeedPaymentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemFeedPaymentBinding;", 0);
	}

	public final FeedPaymentBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		return FeedPaymentBinding.inflate(p0, p1, p2);
	}

	@Override
	public Object invoke(Object p1, Object p2, Object p3) {
		return inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
	}

	public static final ItemFeedPaymentInflater INSTANCE = new ItemFeedPaymentInflater();
}
