/*
 * Adapter that shows TransferTarget items in the payment-type row layout through
 * BaseBindingAdapter and PaymentTypeBindingInflater. onBind sets the icon, chooses which name
 * resource to show, and makes the container clickable. A click hands the bound target to
 * onItemClick, which is a no-op until setOnItemClick supplies a handler.
 */
package app.payment;

import app.binding.ItemPaymentTypeBinding;

import app.binding2.ViewExtensions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrinia.mobile.presentation.feature.payments.choose.model.TransferTarget;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import items.ListItem;
import kotlin.Unit;

import app.base.adapter.BaseBindingAdapter;

public final class PaymentTypeAdapter extends BaseBindingAdapter<TransferTarget, ItemPaymentTypeBinding> {
    @NotNull
    private Function1<? super TransferTarget, Unit> onItemClick = (it) -> ignoreClick(it);

    public PaymentTypeAdapter() {
        super(PaymentTypeBindingInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(@NotNull ListItem item, @NotNull List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Matches on type alone; items and position are ignored.
        return item instanceof TransferTarget;
    }

    @Override
    protected void onBind(@NotNull View view, @NotNull TransferTarget item, @NotNull ItemPaymentTypeBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        LinearLayout container = binding.container;
        Intrinsics.checkNotNullExpressionValue(container, "container");
        // Captures this bind's item, so the click reports the target that is now in the row.
        ViewExtensions.setOnClick(container, () -> {
            return dispatchClick(this, item);
        });
        binding.ivIcon.setImageResource(item.getIconResId());
        TextView name = binding.tvName;
        Integer nameResIdSingleLine = item.getNameResIdSingleLine();
        int nameResId;
        // The single-line name is preferred when the target provides one. Example: if
        // getNameResIdSingleLine returns null, getNameResId supplies the text; if it returns an
        // id, that id is shown instead.
        if (nameResIdSingleLine == null) {
            nameResId = item.getNameResId();
        } else {
            nameResId = nameResIdSingleLine;
        }

        // The int overload of setText resolves nameResId as a string resource.
        name.setText(nameResId);
    }

    public final void setOnItemClick(@NotNull Function1<? super TransferTarget, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }

    private static final Unit dispatchClick(PaymentTypeAdapter this$0, TransferTarget item) {
        this$0.onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    private static final Unit ignoreClick(TransferTarget it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
