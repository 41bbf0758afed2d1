/*
 * Binds contractor list items to swipeable row views. Each row shows a formatted amount in
 * currency RUB, a title, a subtitle and a description, plus a delete button that is visible only
 * when the item is deletable. Row taps and delete taps report the item id through two replaceable
 * callbacks, and both do nothing until a screen installs its own through the setters. Rows are
 * inflated through the shared ContractorInflater instance passed to the base adapter.
 */
package app.payment.contractor;

import app.adapter.BaseBindingAdapter;
import app.binding.ItemSelectContractorForSbpPaymentBinding;
import app.binding2.ViewExtensions;
import items.ListItem;
import app.payment.contractor.model.ContractorItem;
import app.ui.util.AmountFormatter;

import kotlin.Unit;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ContractorSelectAdapter extends BaseBindingAdapter<ContractorItem, ItemSelectContractorForSbpPaymentBinding> {
    /**
     * The default callbacks ignore the id, so clicks before a listener is set have no effect.
     */
    private Function1<? super String, Unit> onItemClick = s -> defaultItemClick(s);
    private Function1<? super String, Unit> onDeleteClick = s -> defaultDeleteClick(s);

    public ContractorSelectAdapter() {
        super(ContractorInflater.INSTANCE);
    }

    public final void setOnItemClickListener(Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onItemClick = listener;
    }

    public final void setOnDeleteClick(Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onDeleteClick = listener;
    }

    @Override
    protected boolean isForItem(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the list element at position, not by the passed item; a position outside the
        // list throws.
        return items.get(position) instanceof ContractorItem;
    }

    @Override
    protected void bindItem(View view, ContractorItem item, ItemSelectContractorForSbpPaymentBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        TextView textView = binding.textAmount;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(formatPrice(context, item.getAmount()));
        binding.textTitle.setText(item.getTitle());
        binding.textSubtitle.setText(item.getSubtitle());
        binding.textDescription.setText(item.getDescription());
        ImageButton buttonMenuDelete = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(buttonMenuDelete, "buttonMenuDelete");
        // Visibility is set on every bind in both directions, so a reused row does not keep the
        // previous item's button state.
        ViewExtensions.setVisible(buttonMenuDelete, item.isDeletable());
        ImageButton imageButton = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(imageButton, "buttonMenuDelete");
        // Handlers are reinstalled on each bind so they capture the current item. The lambdas read
        // the callback fields at click time, so a listener set after binding still applies.
        ViewExtensions.setOnClick(imageButton, () -> onDeleteClicked(this, item, binding));
        LinearLayout linearLayout = binding.layoutFront;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutFront");
        ViewExtensions.setOnItemClick(linearLayout, () -> onFrontClicked(this, item));
    }

    /**
     * Text that is not a valid decimal, such as "abc", is shown as zero instead of failing the
     * bind; "12.50" is formatted as 12.50.
     */
    private final Spannable formatPrice(Context context, String price) {
        BigDecimal amount = StringsKt.toBigDecimalOrNull(price);
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        // The mask 56 (bits 3, 4 and 5) marks the last three arguments as unset, so the formatter
        // uses its defaults for them.
        return AmountFormatter.format$default(AmountFormatter.INSTANCE, context, amount, "RUB", 0, 0, null, 56, null);
    }

    /**
     * Reports the id first, then closes the swipe layout so the row slides back after a delete
     * tap.
     */
    private static final Unit onDeleteClicked(ContractorSelectAdapter adapter, ContractorItem item, ItemSelectContractorForSbpPaymentBinding binding) {
        adapter.onDeleteClick.invoke(item.getId());
        binding.swipeLayout.close();
        return Unit.INSTANCE;
    }

    private static final Unit onFrontClicked(ContractorSelectAdapter adapter, ContractorItem item) {
        adapter.onItemClick.invoke(item.getId());
        return Unit.INSTANCE;
    }

    /**
     * No-op default; the check only rejects a null id.
     */
    private static final Unit defaultItemClick(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit defaultDeleteClick(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
