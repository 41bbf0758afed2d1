/*
 * Stateless singleton passed to BindingFragment's constructor as the way to create this screen's
 * view binding. invoke rejects a null LayoutInflater and returns
 * FragmentProductEventsFeedBinding.inflate for it.
 */
package product.events.feed;

import android.view.LayoutInflater;

import app.binding.FragmentProductEventsFeedBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ProductEventsFeedBindingInflater implements Function1<LayoutInflater, FragmentProductEventsFeedBinding> {
    public static final ProductEventsFeedBindingInflater INSTANCE = new ProductEventsFeedBindingInflater();

    ProductEventsFeedBindingInflater() {
    }

    @Override
    public final FragmentProductEventsFeedBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        return FragmentProductEventsFeedBinding.inflate(p0);
    }
}
