/*
 * Binds DateHeaderItem rows of the events feed to plain TextViews made in code and shows each
 * item's date in DateFormat's LONG style. isForViewType accepts only DateHeaderItem positions, and
 * onBindViewHolder sets only the text.
 */
package delegates;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.text.DateFormat;
import java.util.List;

import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/** The date header rows of the events feed: the day, in the device's long date format. */
public final class DateHeaderDelegate extends AdapterDelegate<List<ListItem>> {
    private static final int PADDING_DP = 16;

    @Override
    protected boolean isForViewType(List<ListItem> items, int position) {
        return items.get(position) instanceof DateHeaderItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextView view = new TextView(parent.getContext());
        // 16 dp truncated to whole pixels: 48 px at density 3, with half of that, 24 px, at the
        // bottom.
        int padding = (int) (PADDING_DP * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding / 2);
        TextViewCompat.setTextAppearance(view, android.R.style.TextAppearance_Small);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    protected void onBindViewHolder(List<ListItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The date is formatted for the current default locale and time zone on every bind.
        DateHeaderItem item = (DateHeaderItem) items.get(position);
        ((TextView) holder.itemView).setText(DateFormat.getDateInstance(DateFormat.LONG).format(item.getDate()));
    }
}
