/*
 * Adapter for header rows in a payments list, built on BaseBindingAdapter with
 * PaymentsHeaderBindingInflater. It claims the list entries that are ListItemId and shows each
 * one's id, resolved as a string resource, in the row's title.
 */
package app.payment;

import app.binding.ItemPaymentsHeaderBinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.recipient.ListItemId;

import org.jetbrains.annotations.NotNull;

import items.ListItem;
import app.base.adapter.BaseBindingAdapter;

public final class PaymentsHeaderAdapter extends BaseBindingAdapter<ListItemId, ItemPaymentsHeaderBinding> {

    public PaymentsHeaderAdapter() {
        super(PaymentsHeaderBindingInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(@NotNull ListItem item, @NotNull List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides from items.get(position), not from the item argument. position must be a valid
        // index into items, or get throws.
        return items.get(position) instanceof ListItemId;
    }

    @Override
    protected void onBind(@NotNull View view, @NotNull ListItemId item, @NotNull ItemPaymentsHeaderBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        TextView title = binding.tvTitle;
        Context context = view.getContext();
        // getItemId() is used as a string resource id and resolved through the row view's context.
        // An id that is not a string resource throws Resources.NotFoundException.
        title.setText(context.getString(item.getItemId()));
    }
}
