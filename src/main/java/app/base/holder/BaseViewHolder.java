package app.base.holder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row holder built on a view binding: the row's view is the binding's root. M is the model the
 * row shows.
 */
public abstract class BaseViewHolder<M, B extends ViewBinding> extends RecyclerView.ViewHolder {
    private final B binding;

    public BaseViewHolder(B binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final B getBinding() {
        return this.binding;
    }
}
