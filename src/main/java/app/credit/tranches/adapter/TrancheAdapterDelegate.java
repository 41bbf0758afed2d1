/*
 * Builds and binds the tranche rows of a credit line, in code, for a delegating list adapter.
 * isForViewType claims only tranche models, onCreateViewHolder lays out a two-line row, and
 * onBindViewHolder fills the row and sets its tap handler. The click listener is the only state
 * and may be set or replaced at any time.
 */
package app.credit.tranches.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.ui.util.AmountFormatter;
import format.DateFormatter;
import items.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import product.account.ProductTrancheItemModel;

/**
 * Draws a tranche row of a credit line: its name and debt on the first line, its contract number
 * and the period from issue to return on the second. Closed tranches are dimmed. A tap hands the
 * tranche to the click listener.
 */
public final class TrancheAdapterDelegate extends AbsListItemAdapterDelegate<ProductTrancheItemModel, ListItem, TrancheAdapterDelegate.ViewHolder> {
    /**
     * Null until set; a tap with no listener does nothing.
     */
    private Function1<? super ProductTrancheItemModel, Unit> onTrancheClickListener;

    public final void setOnTrancheClickListener(Function1<? super ProductTrancheItemModel, Unit> listener) {
        this.onTrancheClickListener = listener;
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        return item instanceof ProductTrancheItemModel;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        // 16 density-independent pixels converted to pixels and rounded; for example, 32 px at
        // density 2.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        TextView name = new TextView(context);
        // Width 0 with weight 1 gives the name whatever width the amount leaves, so a long name
        // wraps instead of pushing the amount off the row.
        top.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView amount = new TextView(context);
        amount.setGravity(Gravity.END);
        top.addView(amount, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(top);
        TextView details = new TextView(context);
        details.setAlpha(0.6f);
        row.addView(details);
        return new ViewHolder(row, name, amount, details);
    }

    @Override
    protected void onBindViewHolder(ProductTrancheItemModel item, ViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.name.setText(item.getName());
        // A missing debt leaves the amount blank rather than showing zero.
        holder.amount.setText(item.getDebt() == null ? "" : AmountFormatter.formatAmount(item.getDebt(), item.getCurrency()));
        StringBuilder details = new StringBuilder(item.getContractNumber());
        // The period is added when either date is known, and a missing side stays blank around the
        // en dash: contract A1 with only an issue date gives "A1, <issue date> – ". With an empty
        // contract number, no comma comes first.
        if (item.getIssueDate() != null || item.getReturnDate() != null) {
            if (details.length() > 0) {
                details.append(", ");
            }
            details.append(item.getIssueDate() == null ? "" : DateFormatter.INSTANCE.format(item.getIssueDate()));
            details.append(" \u2013 ");
            details.append(item.getReturnDate() == null ? "" : DateFormatter.INSTANCE.format(item.getReturnDate()));
        }
        holder.details.setText(details);
        // Alpha is set on every bind because rows are reused; without the reset to 1, a recycled
        // closed row would leave an active one dimmed.
        holder.itemView.setAlpha(item.isClosed() ? 0.5f : 1f);
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after binding still gets the tap.
            Function1<? super ProductTrancheItemModel, Unit> listener = this.onTrancheClickListener;
            if (listener != null) {
                listener.invoke(item);
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView amount;
        final TextView details;

        ViewHolder(LinearLayout row, TextView name, TextView amount, TextView details) {
            super(row);
            this.name = name;
            this.amount = amount;
            this.details = details;
        }
    }
}
