package listadapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;

import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * The list adapter built from row delegates (adapters.CardPagerAdapter) under the name the
 * standard notifications list builds it by.
 */
public final class CardPagerAdapter extends adapters.CardPagerAdapter {

    public CardPagerAdapter(AdapterDelegatesManager<List<ListItem>> delegatesManager) {
        super(delegatesManager);
    }

    /** Collects the row delegates, then builds the adapter. */
    public static final class Builder {
        private final AdapterDelegatesManager<List<ListItem>> manager = new AdapterDelegatesManager<>();

        @SuppressWarnings({"unchecked", "rawtypes"})
        public final Builder addDelegate(AdapterDelegate<?> delegate) {
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.manager.addDelegate((AdapterDelegate) delegate);
            return this;
        }

        public final CardPagerAdapter build() {
            return new CardPagerAdapter(this.manager);
        }
    }
}
