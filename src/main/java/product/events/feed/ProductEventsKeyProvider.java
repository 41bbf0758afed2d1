/*
 * Maps feed rows to the String keys the selection tracker stores. It reads feedAdapter through the
 * fragment's static accessor on each call, so keys follow whatever list the adapter holds. Event
 * rows use their ProductEventItemModel getId(); every other row shares one key, which
 * ProductEventsSelectionPredicate refuses to select.
 */
package product.events.feed;

import adapter.CompositeAdapter;

import androidx.recyclerview.selection.ItemKeyProvider;

import items.ListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import feed.model.ProductEventItemModel;

public final class ProductEventsKeyProvider extends ItemKeyProvider<String> {
    final ProductEventsFeedFragment this$0;

    ProductEventsKeyProvider(ProductEventsFeedFragment feedFragment) {
        super(1);
        this.this$0 = feedFragment;

    }

    @Override
    public String getKey(int position) {
        // -1 is RecyclerView.NO_POSITION: there is no row, so there is no key.
        if(position == -1) {
            return null;
        }

        CompositeAdapter adapter = ProductEventsFeedFragment.getFeedAdapter(this.this$0);

        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");

            adapter = null;
        }

        ListItem adapterItem = (ListItem) adapter.getItems().get(position);

        if(adapterItem instanceof ProductEventItemModel) {
            return ((ProductEventItemModel) adapterItem).getId();
        } else {
            // Headers and other non-event rows all get this same key; for example, two date
            // headers both map to it.
            return "NON_EVENT";
        }
    }

    @Override
    public int getPosition(String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        CompositeAdapter adapter = ProductEventsFeedFragment.getFeedAdapter(this.this$0);

        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");

            adapter = null;
        }

        List items = adapter.getItems();

        Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");

        int i = 0;

        // Linear scan in adapter order comparing ListItem.id(); the first match wins, and -1 means
        // the key is not in the current list.
        for(Object item : (List) items) {
            if(Intrinsics.areEqual(((ListItem)item).id(), key)) {
                return i;
            }

            i++;
        }

        return -1;
    }
}
