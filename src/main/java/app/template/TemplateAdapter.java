/*
 * Shows MerchantCustomerItem rows in a ListItem list as one adapter delegate. It claims positions
 * that hold a MerchantCustomerItem, inflates a holder from ItemMerchantCustomerBinding, and binds
 * the customer id, name and a coloured status text. Clicks on a row go to the adapter's
 * onItemClick function, which callers replace through setOnItemClick.
 */
package app.template;

import kotlin.Unit;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemMerchantCustomerBinding;
import app.binding2.ViewExtensions;
import items.ListItem;
import app.merchant.MerchantCustomerItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateAdapter extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<MerchantCustomerItem, ListItem, TemplateAdapter.TemplateViewHolder> {
    /**
     * Starts as a no-op, so a click before setOnItemClick does nothing instead of failing.
     */
    private Function1<? super MerchantCustomerItem, Unit> onItemClick = item -> noOp(item);

    private static final Unit noOp(MerchantCustomerItem merchantCustomerItem) {
        Intrinsics.checkNotNullParameter(merchantCustomerItem, "it");
        return Unit.INSTANCE;
    }

    public final Function1<MerchantCustomerItem, Unit> getOnItemClick() {
        return (Function1<MerchantCustomerItem, Unit>) this.onItemClick;
    }

    @Override
    protected boolean isForViewType(ListItem listItem, List<ListItem> list, int i) {
        Intrinsics.checkNotNullParameter(listItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return list.get(i) instanceof MerchantCustomerItem;
    }

    @Override
    protected void onBindViewHolder(MerchantCustomerItem merchantCustomerItem, TemplateViewHolder templateViewHolder, List<Object> list) {
        Intrinsics.checkNotNullParameter(merchantCustomerItem, "item");
        Intrinsics.checkNotNullParameter(templateViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        templateViewHolder.bind(merchantCustomerItem);
    }

    public final void setOnItemClick(Function1<? super MerchantCustomerItem, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }

    @Override
    protected TemplateViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        ItemMerchantCustomerBinding binding = ItemMerchantCustomerBinding.inflate(ViewExtensions.layoutInflater(viewGroup), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TemplateViewHolder(binding);
    }

    /**
     * An inner class, so bind can reach the enclosing adapter's click handler.
     */
    public final class TemplateViewHolder extends RecyclerView.ViewHolder {
        private final ItemMerchantCustomerBinding binding;

        public TemplateViewHolder(ItemMerchantCustomerBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Reads onItemClick at click time, so a handler set after the row was bound is still used.
         */
        private static final Unit onItemClicked(TemplateAdapter templateAdapter, MerchantCustomerItem merchantCustomerItem) {
            templateAdapter.getOnItemClick().invoke(merchantCustomerItem);
            return Unit.INSTANCE;
        }

        public final void bind(MerchantCustomerItem merchantCustomerItem) {
            Intrinsics.checkNotNullParameter(merchantCustomerItem, "item");
            ItemMerchantCustomerBinding binding = this.binding;
            TemplateAdapter templateAdapter = TemplateAdapter.this;
            binding.tvCustomerId.setText(merchantCustomerItem.getCustomerId());
            binding.tvCustomerName.setText(merchantCustomerItem.getCustomerName());
            // Status colour and text are set only for a non-null status; otherwise the status
            // text is cleared.
            if (merchantCustomerItem.getStatus() != null) {
                TextView textView = binding.tvStatus;
                // The status supplies resource ids, which are resolved here through the view's
                // context into a colour and a string.
                textView.setTextColor(textView.getContext().getColor(merchantCustomerItem.getStatus().getIndicatingColor()));
                textView.setText(textView.getContext().getText(merchantCustomerItem.getStatus().getStatusNameResId()));
            } else {
                // The text colour is left unchanged on this path, so a reused row keeps the colour
                // of the status it showed last.
                binding.tvStatus.setText("");
            }
            ConstraintLayout constraintLayout = binding.clLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "clLayout");
            // The click listener is replaced on every bind, so a reused holder reports the item it
            // shows now.
            ViewExtensions.setOnClick(constraintLayout, () -> onItemClicked(templateAdapter, merchantCustomerItem));
        }
    }
}
