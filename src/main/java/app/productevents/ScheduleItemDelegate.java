/*
 * Claims every ScheduleHeaderItem in a mixed schedule list and fills the row with the header's
 * title. The row is built in code as a bold TextView rather than from a layout.
 */
package app.productevents;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.credit.model.ScheduleHeaderItem;
import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a section title row of the credit payment schedule ({@link ScheduleHeaderItem}).
 */
public final class ScheduleItemDelegate extends AbsListItemAdapterDelegate<ScheduleHeaderItem, ListItem, ScheduleItemDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        return item instanceof ScheduleHeaderItem;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        // Converts 16dp to pixels. At density 2.0 the padding is 32px, and the bottom gets half of
        // that, 16px, so the title sits closer to the rows below it.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        TextView title = new TextView(context);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        title.setPadding(padding, padding, padding, padding / 2);
        // RecyclerView.LayoutParams are needed because the view is a direct child of the list.
        // MATCH_PARENT stretches the title across the list's width.
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(title);
    }

    @Override
    protected void onBindViewHolder(ScheduleHeaderItem item, ViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Payloads are ignored, and every bind sets the full title.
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
