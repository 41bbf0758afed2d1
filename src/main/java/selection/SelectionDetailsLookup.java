package selection;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter;

import java.util.List;

import feed.model.ProductEventItemModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tells the selection tracker which feed row lies under a touch: its adapter position and, for an
 * event row, the event's id as the selection key (other rows, such as date headers, have no key and
 * cannot be selected).
 */
public final class SelectionDetailsLookup<K> extends ItemDetailsLookup<K> {
    private final RecyclerView recyclerView;

    public SelectionDetailsLookup(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override
    public ItemDetails<K> getItemDetails(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        View child = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return null;
        }
        final int position = this.recyclerView.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        final K key = keyAt(position);
        return new ItemDetails<K>() {
            @Override
            public int getPosition() {
                return position;
            }

            @Override
            public K getSelectionKey() {
                return key;
            }
        };
    }

    @SuppressWarnings("unchecked")
    private K keyAt(int position) {
        RecyclerView.Adapter<?> adapter = this.recyclerView.getAdapter();
        if (!(adapter instanceof AbsDelegationAdapter)) {
            return null;
        }
        Object items = ((AbsDelegationAdapter<?>) adapter).getItems();
        if (!(items instanceof List) || position >= ((List<?>) items).size()) {
            return null;
        }
        Object item = ((List<?>) items).get(position);
        return item instanceof ProductEventItemModel ? (K) ((ProductEventItemModel) item).getId() : null;
    }
}
