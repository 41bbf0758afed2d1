/*
 * Draws the instruction pager's pages. A position is taken when its item is an InstructionPage,
 * each page gets a plain TextView created in code, and binding writes that page's number into it.
 */
package delegates;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

import mvp.InstructionPage;

/**
 * One page of the instructions pager: the page's number, large and centred (the page's text is
 * shown under the pager by the screen).
 */
public final class ItemDelegate extends AdapterDelegate<List<ListItem>> {
    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        // Decides by class alone, so every InstructionPage in the list gets this view type,
        // whatever its number.
        return items.get(position) instanceof InstructionPage;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextView view = new TextView(parent.getContext());
        // Both sides are MATCH_PARENT so each page fills the whole pager page, with the number
        // centred by the gravity below.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(48f);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // The cast holds because isForViewType lets only InstructionPage positions reach this
        // delegate; page 3 shows as the text "3".
        InstructionPage page = (InstructionPage) items.get(position);
        ((TextView) holder.itemView).setText(String.valueOf(page.getNumber()));
    }
}
