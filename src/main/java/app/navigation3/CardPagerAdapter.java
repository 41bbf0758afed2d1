package app.navigation3;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;

import items.ListItem;

/** The row-delegate list adapter (adapters.CardPagerAdapter) built the way the INN suggestion popup builds it. */
public final class CardPagerAdapter extends adapters.CardPagerAdapter {

    public CardPagerAdapter(AdapterDelegatesManager<List<ListItem>> delegatesManager) {
        super(delegatesManager);
    }

    /** Collects the row delegates, then builds the adapter. */
    public static final class ThesaurusAdapterBuilder {
        private final AdapterDelegatesManager<List<ListItem>> manager = new AdapterDelegatesManager<>();

        @SuppressWarnings({"unchecked", "rawtypes"})
        public final ThesaurusAdapterBuilder add(AdapterDelegate<?> delegate) {
            this.manager.addDelegate((AdapterDelegate) delegate);
            return this;
        }

        public final CardPagerAdapter build() {
            return new CardPagerAdapter(this.manager);
        }
    }
}
