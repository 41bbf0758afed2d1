package ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * Adapter delegate for one kind of row in a mixed list. The subclass says which rows it takes
 * (isItemForViewType), makes the row's holder (createViewHolder) and fills it (bindItem).
 */
public abstract class BaseDelegateAdapter<I extends T, T, VH extends RecyclerView.ViewHolder>
        extends AbsListItemAdapterDelegate<I, T, VH> {

    protected abstract boolean isItemForViewType(T item, List<T> items, int position);

    protected abstract VH createViewHolder(ViewGroup parent);

    protected abstract void bindItem(I item, VH holder, List<Object> payloads);

    @Override
    protected boolean isForViewType(T item, List<T> items, int position) {
        return isItemForViewType(item, items, position);
    }

    @Override
    protected VH onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(I item, VH holder, List<Object> payloads) {
        bindItem(item, holder, payloads);
    }
}
