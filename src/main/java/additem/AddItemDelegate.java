/*
 * Adapter delegate that claims every TextItem row in a ListItem list, draws it as a centred,
 * padded TextView and sends each tap to the onAdd callback given at construction. The adapter asks
 * isForViewType which delegate owns a position, then builds holders with onCreateViewHolder and
 * fills them with onBindViewHolder.
 */
package additem;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import items.ListItem;
import listitem.TextItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The "add" card at the end of a card list (a TextItem row: "add account", "add contact"): shows
 * its text; a tap runs onAdd.
 */
public final class AddItemDelegate extends AbsListItemAdapterDelegate<TextItem, ListItem, AddItemDelegate.ViewHolder> {
    /**
     * Shared by every bound row, so any "add" card in the list runs the same action.
     */
    private final Function0<Unit> onAdd;

    public AddItemDelegate(Function0<Unit> onAdd) {
        Intrinsics.checkNotNullParameter(onAdd, "onAdd");
        this.onAdd = onAdd;
    }

    @Override
    protected boolean isForViewType(@NonNull ListItem item, @NonNull List<ListItem> items, int position) {
        // Reads the row from the list by position rather than from item; both name the same row.
        return items.get(position) instanceof TextItem;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // Wraps the width but fills the parent's height, so the card matches the height of its
        // neighbours in the row.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 16 dp in pixels, rounded: a density of 2.75 gives 44 px on each side.
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull TextItem item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        holder.text.setText(item.getText());
        // Setting the listener on every bind replaces the previous one, so a recycled holder never
        // keeps a stale listener.
        holder.text.setOnClickListener(v -> this.onAdd.invoke());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
