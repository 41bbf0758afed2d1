/*
 * A stateless singleton that inflates the feed screen's view binding from a LayoutInflater.
 * FeedFragment passes it to its base class, which builds the binding through it.
 */
package feed;

import app.binding.FragmentFeedBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class BindingInflater implements Function1<LayoutInflater, FragmentFeedBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
    }

    @Override
    public final FragmentFeedBinding invoke(LayoutInflater layoutInflater) {
        // A null inflater fails here with a null-parameter exception.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentFeedBinding.inflate(layoutInflater);
    }
}
