/*
 * Wraps the static ItemProductChooseBinding.inflate in one shared three-argument function object,
 * so the product-choice row layout can be passed wherever a Function3 inflater is expected. invoke
 * unboxes its arguments and calls inflate4, which delegates to inflate.
 */
package ui.selectaccount;

import databinding.ItemProductChooseBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {

	public static final BindingInflater INSTANCE = new BindingInflater();

	BindingInflater() {
		super(3, ItemProductChooseBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemProductChooseBinding;", 0);
	}

	public final ItemProductChooseBinding inflate4(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		return ItemProductChooseBinding.inflate(layoutInflater, viewGroup, z);
	}

	@Override
	public Object invoke(Object obj, Object obj2, Object obj3) {
		// A null or non-Boolean third argument fails here, while casting or unboxing.
		return inflate4((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
	}
}
