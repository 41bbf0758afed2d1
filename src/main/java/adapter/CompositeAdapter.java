package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A list adapter made of row delegates (one per kind of row), built with {@link Builder}: the
 * delegates are asked in the order they were added which of them shows a row. setItems replaces
 * the rows and redraws the list; getDelegates gives the delegates back (to switch selection mode).
 */
public final class CompositeAdapter extends ListDelegationAdapter<List<ListItem>> {
    private final List<AdapterDelegate<List<ListItem>>> delegates;

    private CompositeAdapter(List<AdapterDelegate<List<ListItem>>> delegates) {
        super();
        this.delegates = Collections.unmodifiableList(new ArrayList<>(delegates));
        for (AdapterDelegate<List<ListItem>> delegate : delegates) {
            this.delegatesManager.addDelegate(delegate);
        }
        this.items = new ArrayList<>();
    }

    /** The row delegates, in the order they were added. */
    public final List<AdapterDelegate<List<ListItem>>> getDelegates() {
        return this.delegates;
    }

    /** Shows these rows in place of the current ones. */
    @Override
    public void setItems(List<ListItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        super.setItems(new ArrayList<>(items));
        notifyDataSetChanged();
    }

    /** setItems for a list of any kind of row. */
    public final void setItems(Iterable<? extends ListItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        List<ListItem> rows = new ArrayList<>();
        for (ListItem item : items) {
            rows.add(item);
        }
        setItems(rows);
    }

    /** Builds a {@link CompositeAdapter} from the delegates added, in that order. */
    public static final class Builder {
        private final List<AdapterDelegate<List<ListItem>>> delegates = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public final Builder add(AdapterDelegate<? extends List<? extends ListItem>> delegate) {
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.delegates.add((AdapterDelegate<List<ListItem>>) (AdapterDelegate<?>) delegate);
            return this;
        }

        public final CompositeAdapter build() {
            return new CompositeAdapter(this.delegates);
        }
    }
}
