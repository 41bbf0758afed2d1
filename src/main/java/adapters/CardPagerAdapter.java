package adapters;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * List adapter for a mixed list of rows (also the pages of a view pager): each kind of row is
 * shown by one adapter delegate, added through {@link Builder} or {@link ThesaurusAdapterBuilder}
 * in the order they are asked. Setting new items redraws the list.
 */
public class CardPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AdapterDelegatesManager<List<ListItem>> delegatesManager;
    private List<ListItem> items = new ArrayList<>();

    public CardPagerAdapter(AdapterDelegatesManager<List<ListItem>> delegatesManager) {
        Intrinsics.checkNotNullParameter(delegatesManager, "delegatesManager");
        this.delegatesManager = delegatesManager;
    }

    /** The rows shown now. */
    public List<ListItem> getItems() {
        return this.items;
    }

    /**
     * Shows the given rows (a copy of the list) and redraws the list. Pages need not be list
     * items (e.g. warnings shown one per page); their delegates take them as they are.
     */
    @SuppressWarnings("unchecked")
    public void setItems(List<?> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = new ArrayList<>((List<ListItem>) items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.delegatesManager.getItemViewType(this.items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return this.delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.delegatesManager.onBindViewHolder(this.items, position, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        this.delegatesManager.onBindViewHolder(this.items, position, holder, payloads);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        this.delegatesManager.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return this.delegatesManager.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        this.delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        this.delegatesManager.onViewDetachedFromWindow(holder);
    }

    /** Same as setItems, for callers that hand over a list of rows of any kind. */
    public void submitList(List<?> items) {
        setItems(items);
    }

    /** Same as submitList. */
    public void submit(List<?> items) {
        submitList(items);
    }

    /** Removes every row. */
    public void clear() {
        setItems(new ArrayList<ListItem>());
    }

    /** Redraws the rows from position start, count rows long. */
    public void notifyRangeChanged(int start, int count) {
        notifyItemRangeChanged(start, count);
    }

    /** Redraws the row (page) at position. */
    public void p(int position) {
        notifyItemChanged(position);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void addTo(AdapterDelegatesManager<List<ListItem>> manager, AdapterDelegate<?> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        manager.addDelegate((AdapterDelegate) delegate);
    }

    /** Collects the row delegates, then builds the adapter. */
    public static final class Builder {
        private final AdapterDelegatesManager<List<ListItem>> manager = new AdapterDelegatesManager<>();

        public final Builder add(AdapterDelegate<?> delegate) {
            addTo(this.manager, delegate);
            return this;
        }

        public final Builder addDelegate(AdapterDelegate<?> delegate) {
            return add(delegate);
        }

        public final CardPagerAdapter build() {
            return new CardPagerAdapter(this.manager);
        }
    }

    /** Same as {@link Builder}, under the names some screens use. */
    public static final class ThesaurusAdapterBuilder {
        private final AdapterDelegatesManager<List<ListItem>> manager = new AdapterDelegatesManager<>();

        public final ThesaurusAdapterBuilder addDelegate(AdapterDelegate<?> delegate) {
            addTo(this.manager, delegate);
            return this;
        }

        public final ThesaurusAdapterBuilder add(AdapterDelegate<?> delegate) {
            return addDelegate(delegate);
        }

        /** Adds the delegate that draws the pages (cards) of a pager. */
        public final ThesaurusAdapterBuilder cardFactory(AdapterDelegate<?> delegate) {
            return addDelegate(delegate);
        }

        /** Adds the delegate that shows template (customer) rows. */
        public final ThesaurusAdapterBuilder setTemplateAdapter(AdapterDelegate<?> delegate) {
            return addDelegate(delegate);
        }

        public final CardPagerAdapter build() {
            return new CardPagerAdapter(this.manager);
        }
    }
}
