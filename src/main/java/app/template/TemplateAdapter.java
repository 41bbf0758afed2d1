package app.template;

import Xt.C_2;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemMerchantCustomerBinding;
import app.binding2.ViewExtensions;
import app.list.ListItem;
import app.merchant.MerchantCustomerItem;

import java.util.List;

import ju.l_2;

import ku.p_2;

public final class TemplateAdapter extends et.a_2<MerchantCustomerItem, ListItem, TemplateAdapter.TemplateViewHolder> {
    /**
     * The default handler does nothing, so a click before setOnItemClick is harmless.
     */
    private l_2<? super MerchantCustomerItem, C_2> onItemClick = item -> noOp(item);

    private static final C_2 noOp(MerchantCustomerItem merchantCustomerItem) {
        p_2.f(merchantCustomerItem, "it");
        return C_2.a;
    }

    public final l_2<MerchantCustomerItem, C_2> getOnItemClick() {
        return (l_2<MerchantCustomerItem, C_2>) this.onItemClick;
    }

    @Override
    protected boolean h(ListItem listItem, List<ListItem> list, int i) {
        p_2.f(listItem, "item");
        p_2.f(list, "items");
        return list.get(i) instanceof MerchantCustomerItem;
    }

    @Override
    protected void j(MerchantCustomerItem merchantCustomerItem, TemplateViewHolder templateViewHolder, List<Object> list) {
        p_2.f(merchantCustomerItem, "item");
        p_2.f(templateViewHolder, "holder");
        p_2.f(list, "payloads");
        templateViewHolder.bind(merchantCustomerItem);
    }

    public final void setOnItemClick(l_2<? super MerchantCustomerItem, C_2> onItemClick) {
        p_2.f(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }

    @Override
    protected TemplateViewHolder c(ViewGroup viewGroup) {
        p_2.f(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ItemMerchantCustomerBinding binding = ItemMerchantCustomerBinding.inflate(ViewExtensions.layoutInflater(viewGroup), viewGroup, false);
        p_2.e(binding, "inflate(...)");
        return new TemplateViewHolder(binding);
    }

    public final class TemplateViewHolder extends RecyclerView.ViewHolder {
        private final ItemMerchantCustomerBinding binding;

        public TemplateViewHolder(ItemMerchantCustomerBinding binding) {
            super(binding.getRoot());
            p_2.f(binding, "binding");
            this.binding = binding;
        }

        private static final C_2 onItemClicked(TemplateAdapter templateAdapter, MerchantCustomerItem merchantCustomerItem) {
            templateAdapter.getOnItemClick().invoke(merchantCustomerItem);
            return C_2.a;
        }

        public final void bind(MerchantCustomerItem merchantCustomerItem) {
            p_2.f(merchantCustomerItem, "item");
            ItemMerchantCustomerBinding binding = this.binding;
            TemplateAdapter templateAdapter = TemplateAdapter.this;
            binding.tvCustomerId.setText(merchantCustomerItem.getCustomerId());
            binding.tvCustomerName.setText(merchantCustomerItem.getCustomerName());
            // Status colour and text are set only for a non-null status; otherwise tvStatus is
            // left untouched.
            if (merchantCustomerItem.getStatus() != null) {
                TextView textView = binding.tvStatus;
                textView.setTextColor(textView.getContext().getColor(merchantCustomerItem.getStatus().getIndicatingColor()));
                textView.setText(textView.getContext().getText(merchantCustomerItem.getStatus().getStatusNameResId()));
            }
            ConstraintLayout constraintLayout = binding.clLayout;
            p_2.e(constraintLayout, "clLayout");
            // The listener is set again on every bind so it captures this item, not one bound
            // earlier to the recycled holder. The handler is read through getOnItemClick() at
            // click time, so a later setOnItemClick still applies.
            ViewExtensions.setOnClick(constraintLayout, () -> onItemClicked(templateAdapter, merchantCustomerItem));
        }
    }
}
