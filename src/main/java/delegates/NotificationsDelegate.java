/*
 * Builds the notification rows in code. onCreateViewHolder makes a vertical LinearLayout holding
 * three TextViews (bold subject, body, small details line). onBindViewHolder finds them again by
 * child index 0, 1 and 2, so both methods must keep that order. The details line joins the
 * non-empty client and employee names with the formatted sent time.
 */
package delegates;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.StdNotificationItemModel;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * The rows of the standard notifications list: the subject, the text, and the client, the
 * employee and when it was sent.
 */
public final class NotificationsDelegate extends AdapterDelegate<List<ListItem>> {
    /**
     * In dp; converted to pixels with the display density when each row is created.
     */
    private static final int PADDING_DP = 16;

    @Override
    protected boolean isForViewType(List<ListItem> items, int position) {
        return items.get(position) instanceof StdNotificationItemModel;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // At density 2.0 this gives 32 px on the left and right and 16 px at the top and bottom.
        // The cast truncates, so at density 1.33 it gives 21 px rather than 21.28.
        int padding = (int) (PADDING_DP * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView subject = new TextView(parent.getContext());
        subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
        row.addView(subject);
        TextView body = new TextView(parent.getContext());
        row.addView(body);
        TextView details = new TextView(parent.getContext());
        TextViewCompat.setTextAppearance(details, android.R.style.TextAppearance_Small);
        row.addView(details);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    protected void onBindViewHolder(List<ListItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The cast holds because isForViewType lets only StdNotificationItemModel positions
        // through.
        StdNotificationItemModel item = (StdNotificationItemModel) items.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(item.getSubject());
        ((TextView) row.getChildAt(1)).setText(item.getBody());
        // The time is always added, so the line is never empty. With both names empty it is just
        // the time; with both set it reads client · employee · time.
        List<String> details = new ArrayList<>();
        // isEmpty is called directly, so the names must not be null. An empty name is left out,
        // which avoids a doubled separator.
        if (!item.getClientName().isEmpty()) {
            details.add(item.getClientName());
        }
        if (!item.getEmployeeName().isEmpty()) {
            details.add(item.getEmployeeName());
        }
        // Uses the default locale, with the date in MEDIUM style and the time in SHORT style.
        // DateFormat.format accepts a Date or a Number here.
        details.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(item.getSentTime()));
        ((TextView) row.getChildAt(2)).setText(String.join(" · ", details));
    }
}
