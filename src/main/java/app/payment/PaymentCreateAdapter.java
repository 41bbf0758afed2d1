/*
 * Adapter that shows TransferTarget items in the payment-creation row layout, built on
 * BaseBindingAdapter with PaymentCreateBindingInflater as the row factory. onBind fills the icon
 * and name from the target's resource ids and hooks the card's click. A click forwards the bound
 * target to the current onItemClick callback, which does nothing until setOnItemClick replaces it.
 */
package app.payment;

import app.binding.ItemPaymentCreateBinding;

import app.binding2.ViewExtensions;

import android.view.View;

import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;
import com.melrinia.mobile.presentation.feature.payments.choose.model.TransferTarget;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;
import kotlin.Unit;

import app.base.adapter.BaseBindingAdapter;

public final class PaymentCreateAdapter extends BaseBindingAdapter<TransferTarget, ItemPaymentCreateBinding> {

    /**
     * dispatchClick reads this field at click time, so a callback set after rows are bound still
     * applies to them.
     */
    private Function1<? super TransferTarget, Unit> onItemClick = target -> ignoreClick(target);

    public PaymentCreateAdapter() {
        super(PaymentCreateBindingInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Only the item's type decides; items and position are not consulted, so every
        // TransferTarget matches.
        return item instanceof TransferTarget;
    }

    @Override
    protected void onBind(View view, TransferTarget item, ItemPaymentCreateBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        ShadowCardLayout card = binding.card;
        Intrinsics.checkNotNullExpressionValue(card, "card");
        // The lambda captures this bind's item, so a click reports the target that the row
        // currently shows.
        ViewExtensions.setOnClick(card, () -> {
            return dispatchClick(PaymentCreateAdapter.this, item);
        });
        binding.ivIcon.setImageResource(item.getIconResId());
        binding.tvName.setText(item.getNameResId());
    }

    public final void setOnItemClick(Function1<? super TransferTarget, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }

    private static final Unit dispatchClick(PaymentCreateAdapter this$0, TransferTarget item) {
        this$0.onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    private static final Unit ignoreClick(TransferTarget it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
