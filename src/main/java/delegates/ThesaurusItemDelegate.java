/*
 * Draws reference book rows for the search list. onCreateViewHolder builds a vertical LinearLayout
 * with the name TextView at child 0 and the description at child 1, and onBindViewHolder reads
 * them back by those indexes, so both methods must keep that order. Binding also sets the row's
 * click listener, which calls the handler that setOnItemClick last stored.
 */
package delegates;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import items.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import models.ThesaurusModel;

/**
 * A reference book row of the full-screen search: its name and, under it, its description when it
 * has one. Tapping the row hands it to the click listener (the screen returns it as the pick).
 */
public final class ThesaurusItemDelegate extends AdapterDelegate<List<ListItem>> {
    /**
     * A no-op until setOnItemClick runs, so taps before then do nothing.
     */
    private Function1<? super ThesaurusModel, Unit> onItemClick = item -> Unit.INSTANCE;

    public final void setOnItemClick(Function1<? super ThesaurusModel, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // Rows bound earlier also use the new handler, because their listener reads this field at
        // tap time.
        this.onItemClick = onItemClick;
    }

    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        return items.get(position) instanceof ThesaurusModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // At density 1.5 Math.round gives 24 px on the sides and 12 px at the top and bottom; at
        // density 2.625 it gives 42 and 21.
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        TextView name = new TextView(parent.getContext());
        name.setTextSize(16f);
        TextView description = new TextView(parent.getContext());
        description.setTextSize(13f);
        row.addView(name);
        row.addView(description);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ThesaurusModel item = (ThesaurusModel) items.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(item.getName());
        TextView description = (TextView) row.getChildAt(1);
        String text = item.getDescription();
        // The description is hidden when it is null, empty or equal to the name. A name "Banks"
        // with description "Banks" hides the line; "Banks" with "Bank directory" shows it.
        boolean shown = text != null && text.length() > 0 && !text.equals(item.getName());
        // The text is cleared when hidden so a recycled row does not keep another item's
        // description.
        description.setText(shown ? text : "");
        description.setVisibility(shown ? android.view.View.VISIBLE : android.view.View.GONE);
        // Set on every bind, replacing the listener a recycled row had for its previous item.
        row.setOnClickListener(view -> this.onItemClick.invoke(item));
    }
}
