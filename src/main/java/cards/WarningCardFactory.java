/*
 * Adapter delegate that renders a WarningItem as a card in a list of ListItem, for the warnings
 * dialog pager. isForViewType claims positions holding a WarningItem, onCreateViewHolder inflates
 * the card and caches its two text views, and onBindViewHolder copies the warning's title and text
 * into them.
 */
package cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.melrinia.mobile.R;

import items.ListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import warning.WarningItem;

/**
 * The page of the warnings dialog's pager for one warning: its title and text (the dialog's own
 * buttons answer it).
 */
public final class WarningCardFactory extends AdapterDelegate<List<ListItem>> {

    @Override
    protected boolean isForViewType(List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Any other item type at the position returns false, leaving that position to another
        // delegate.
        return ((List<?>) items).get(position) instanceof WarningItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching; the RecyclerView adds the view itself.
        return new WarningViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_warning_card, parent, false));
    }

    @Override
    protected void onBindViewHolder(List<ListItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because this delegate is asked to bind only positions that isForViewType
        // accepted; payloads are ignored, so each bind sets both texts again.
        WarningItem warning = (WarningItem) ((List<?>) items).get(position);
        WarningViewHolder warningHolder = (WarningViewHolder) holder;
        warningHolder.title.setText(warning.getTitle());
        warningHolder.text.setText(warning.getText());
    }

    /**
     * Looks both views up once per holder, so binding does no view searches.
     */
    static final class WarningViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView text;

        WarningViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.tvWarningTitle);
            this.text = view.findViewById(R.id.tvWarningText);
        }
    }
}
