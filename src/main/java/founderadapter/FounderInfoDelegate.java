/*
 * An adapter delegate that claims the FounderInfoModel positions of a mixed ListItem list and
 * builds each row in code: a vertical LinearLayout with two TextViews, filled on bind. The click
 * callback is a mutable field read at tap time, so setting it after rows are bound still takes
 * effect. While the callback is null, a tap does nothing.
 */
package founderadapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import founder.FounderInfoModel;

import items.ListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The founder rows of the organization screen: the name, and under it the INN and the share; a tap
 * on a row goes to onFounderClick.
 */
public final class FounderInfoDelegate extends AdapterDelegate<List<ListItem>> {
    private static final int PADDING_DP = 16;

    private Function1<? super FounderInfoModel, Unit> onFounderClick;

    public final void setOnFounderClick(Function1<? super FounderInfoModel, Unit> onFounderClick) {
        this.onFounderClick = onFounderClick;
    }

    @Override
    protected boolean isForViewType(List<ListItem> items, int position) {
        return items.get(position) instanceof FounderInfoModel;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels by screen density; for example, at density 2.0 this gives 32 px
        // at the sides and 16 px at the top and bottom.
        int padding = (int) (PADDING_DP * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        TextViewCompat.setTextAppearance(name, android.R.style.TextAppearance_Medium);
        TextView details = new TextView(parent.getContext());
        TextViewCompat.setTextAppearance(details, android.R.style.TextAppearance_Small);
        row.addView(name);
        row.addView(details);
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract. onBindViewHolder
        // finds the two texts by child index, so the name must stay child 0 and the details child
        // 1.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    protected void onBindViewHolder(List<ListItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The cast holds because the adapter delegates binding only for positions where
        // isForViewType returned true.
        FounderInfoModel founder = (FounderInfoModel) items.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(founder.getName());
        // Details are the INN, then " · " and the share with a percent sign. INN "123" with share
        // "25" gives "123 · 25%", an empty INN with share "25" gives "25%", and an empty share
        // leaves just the INN.
        StringBuilder details = new StringBuilder(founder.getInn());
        if (!founder.getShare().isEmpty()) {
            if (details.length() > 0) {
                details.append(" · ");
            }
            details.append(founder.getShare()).append('%');
        }
        ((TextView) row.getChildAt(1)).setText(details);
        // The listener is set again on each bind, so a recycled row reports the founder it now
        // shows, not the one it showed before.
        row.setOnClickListener(view -> {
            Function1<? super FounderInfoModel, Unit> listener = this.onFounderClick;
            if (listener != null) {
                listener.invoke(founder);
            }
        });
    }
}
