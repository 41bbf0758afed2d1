/*
 * Recycler view holder built from a view binding: the binding's root becomes the item view, and
 * getBinding gives the adapter that row's views.
 */
package app.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * A list row's holder that keeps the row's view binding.
 */
public class BindingViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
    private final B binding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final B getBinding() {
        return this.binding;
    }
}
