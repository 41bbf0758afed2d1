package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import items.ListItem;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter delegate for one kind of list row shown through a view binding. The subclass gives the
 * binding's inflate function, says which rows it takes (isForViewType, or the same check under
 * the name matches, isSupported, isForItem or h) and fills a row (bind, or the same under the
 * name onBind, bindItem or bindView; bind and bindItem also come with the row's holder). Each
 * name defaults to the next one, so whichever one a subclass overrides is the one called.
 */
public abstract class BaseBindingAdapter<I extends ListItem, B extends ViewBinding>
        extends AbsListItemAdapterDelegate<I, ListItem, BaseBindingAdapter<I, B>.Holder> {
    private final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate;

    public BaseBindingAdapter(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
        Intrinsics.checkNotNullParameter(inflate, "inflate");
        this.inflate = inflate;
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        return matches(item, items, position);
    }

    protected boolean matches(ListItem item, List<ListItem> items, int position) {
        return isSupported(item, items, position);
    }

    protected boolean isSupported(ListItem item, List<ListItem> items, int position) {
        return isForItem(item, items, position);
    }

    protected boolean isForItem(ListItem item, List<ListItem> items, int position) {
        return h(item, items, position);
    }

    /**
     * Last name of the row check; a delegate that overrides none of them takes no rows.
     */
    protected boolean h(ListItem item, List<ListItem> items, int position) {
        return false;
    }

    @Override
    protected final Holder onCreateViewHolder(ViewGroup parent) {
        return createHolder(parent);
    }

    /**
     * Inflates the row's binding into parent (not attached) and wraps it in a holder.
     */
    protected Holder createHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        B binding = this.inflate.invoke(LayoutInflater.from(parent.getContext()), parent, Boolean.FALSE);
        return new Holder(binding);
    }

    @Override
    protected final void onBindViewHolder(I item, Holder holder, List<Object> payloads) {
        bind(holder.itemView, item, holder.getBinding(), holder);
    }

    protected void bind(View view, I item, B binding, Holder holder) {
        bindItem(view, item, binding, holder);
    }

    protected void bindItem(View view, I item, B binding, Holder holder) {
        bind(view, item, binding);
    }

    protected void bind(View view, I item, B binding) {
        onBind(view, item, binding);
    }

    protected void onBind(View view, I item, B binding) {
        bindItem(view, item, binding);
    }

    protected void bindItem(View view, I item, B binding) {
        bindView(view, item, binding);
    }

    /**
     * Last name of the row filling; a delegate that overrides none of them leaves the row as
     * inflated.
     */
    protected void bindView(View view, I item, B binding) {
    }

    /**
     * Holder of one row: the row's view binding, whose root is the row view.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private final B binding;

        public Holder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final B getBinding() {
            return this.binding;
        }
    }
}
