/*
 * Adapter delegate that claims each DefaultItemDelegate.Item in a mixed ListItem list and shows
 * its title in a bold TextView built in code, with no layout file. Item gives the title as both id
 * and content. The ViewHolder keeps the TextView, so binding only sets text.
 */
package app.ui.delegates;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the plain title rows of a list ({@link Item}), e.g. the section titles of a credit line's
 * tranches.
 */
public final class DefaultItemDelegate extends AbsListItemAdapterDelegate<DefaultItemDelegate.Item, ListItem, DefaultItemDelegate.ViewHolder> {

    /** A title row. */
    public static final class Item implements ListItem {
        private final String title;

        public Item(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public Object id() {
            // Two Items with the same title share an id; for example, "Rates" gives "title:Rates".
            return "title:" + this.title;
        }

        @Override
        public Object content() {
            // The title alone is the content, so two rows with equal text count as unchanged.
            return this.title;
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hashCode both rest on the title alone, which keeps them consistent.
            return this == other || (other instanceof Item && this.title.equals(((Item) other).title));
        }

        @Override
        public int hashCode() {
            return this.title.hashCode();
        }

        @Override
        public String toString() {
            return "Item(title=" + this.title + ")";
        }
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        // Only Item instances are claimed; any other ListItem is left to the other delegates.
        return item instanceof Item;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        // 16 dp is converted to pixels and rounded. At density 2.75 this gives 44 px, and the
        // bottom padding is half of that, 22.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        TextView title = new TextView(context);
        // Keeps the current typeface family and only adds bold.
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        title.setPadding(padding, padding, padding, padding / 2);
        // RecyclerView.LayoutParams make the row fill the list's width and wrap its text height.
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(title);
    }

    @Override
    protected void onBindViewHolder(Item item, ViewHolder holder, List<Object> payloads) {
        holder.title.setText(item.getTitle());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
