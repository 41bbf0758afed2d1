package adapter;

import adapters.CardPagerAdapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import items.ListItem;

import java.util.List;

/**
 * A list adapter whose rows are drawn by the adapter delegates given to its builder
 * ({@link ThesaurusAdapterBuilder}); setItems shows a new list of rows.
 */
public final class ThesaurusAdapter extends CardPagerAdapter {
    public ThesaurusAdapter(AdapterDelegatesManager<List<ListItem>> delegatesManager) {
        super(delegatesManager);
    }

    /** Collects the row delegates, then builds the adapter. */
    public static final class ThesaurusAdapterBuilder {
        private final AdapterDelegatesManager<List<ListItem>> manager = new AdapterDelegatesManager<>();

        @SuppressWarnings({"unchecked", "rawtypes"})
        public final ThesaurusAdapterBuilder addDelegate(AdapterDelegate<?> delegate) {
            this.manager.addDelegate((AdapterDelegate) delegate);
            return this;
        }

        public final ThesaurusAdapter build() {
            return new ThesaurusAdapter(this.manager);
        }
    }
}
