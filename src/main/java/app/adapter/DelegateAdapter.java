package app.adapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;

import adapters.CardPagerAdapter;
import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * List adapter of a mixed list whose row kinds are each drawn by one adapter delegate, added
 * through {@link Builder} (the credit payment schedule: year headers and payment rows).
 */
public class DelegateAdapter extends CardPagerAdapter {

    public DelegateAdapter(AdapterDelegatesManager<List<ListItem>> delegatesManager) {
        super(delegatesManager);
    }

    /** Collects the row delegates in the order they are asked, then builds the adapter. */
    public static final class Builder {
        private final AdapterDelegatesManager<List<ListItem>> manager = new AdapterDelegatesManager<>();

        @SuppressWarnings({"unchecked", "rawtypes"})
        public final Builder addDelegate(AdapterDelegate<?> delegate) {
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.manager.addDelegate((AdapterDelegate) delegate);
            return this;
        }

        public final DelegateAdapter build() {
            return new DelegateAdapter(this.manager);
        }
    }
}
