/*
 * Renders the list positions that hold an EmployeeOrderItem as a two-line row: the alias in a
 * medium text style, then the order status in the status's own colour. Rows are built in code once
 * per holder and filled on each bind. One externally set callback receives the tapped item, and a
 * tap does nothing until it is set.
 */
package app.employee.access.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.employee.EmployeeOrderItem;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import items.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The key order rows of the employee access tab: the kind of key ordered and the order's status
 * in its colour. A tap opens the order.
 */
public final class OrderDelegate extends AdapterDelegate<List<ListItem>> {
    /**
     * Converted to pixels with the screen density at creation; for example, a density of 3.0 gives
     * 48 px on the sides and 24 px on the top and bottom.
     */
    private static final int PADDING_DP = 16;

    private Function1<? super EmployeeOrderItem, Unit> onOrderClick;

    /**
     * The raw Function1 is stored without a check of its parameter type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void setOnOrderClick(Function1 onOrderClick) {
        this.onOrderClick = onOrderClick;
    }

    @Override
    protected boolean isForViewType(List<ListItem> items, int position) {
        // Only order items are claimed; the key rows and any other items belong to other
        // delegates.
        return items.get(position) instanceof EmployeeOrderItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        int padding = (int) (PADDING_DP * parent.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView alias = new TextView(context);
        TextViewCompat.setTextAppearance(alias, android.R.style.TextAppearance_Medium);
        TextView status = new TextView(context);
        row.addView(alias);
        row.addView(status);
        // The holder keeps the two text views, so binding only sets their text and colour.
        return new OrderHolder(row, alias, status);
    }

    @Override
    protected void onBindViewHolder(List<ListItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The cast holds because this delegate accepted the position in isForViewType; the
        // payloads are ignored, so each bind redraws the row fully.
        EmployeeOrderItem item = (EmployeeOrderItem) items.get(position);
        OrderHolder orderHolder = (OrderHolder) holder;
        orderHolder.alias.setText(item.getAlias());
        orderHolder.status.setText(item.getOrderStatus().getName());
        // Both the text and the colour come from the same order status object, so they always
        // match.
        orderHolder.status.setTextColor(item.getOrderStatus().getColor());
        // The field is read at click time, so a callback set after binding still works. The
        // listener is reassigned on every bind so that a recycled row reports its current item.
        orderHolder.itemView.setOnClickListener(view -> {
            if (this.onOrderClick != null) {
                this.onOrderClick.invoke(item);
            }
        });
    }

    /**
     * Holds the views built in onCreateViewHolder for reuse across binds.
     */
    private static final class OrderHolder extends RecyclerView.ViewHolder {
        final TextView alias;
        final TextView status;

        OrderHolder(View itemView, TextView alias, TextView status) {
            super(itemView);
            this.alias = alias;
            this.status = status;
        }
    }
}
