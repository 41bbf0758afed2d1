/*
 * Adapter delegate that claims PaymentLine rows in a mixed list of ListItem and binds each to an
 * IndicatorItemBinding. The constructor gives the base class a factory that inflates the binding.
 * bind passes the item to the binding and wires a click on the row container to the onItemClick
 * callback, which stays a no-op until setOnItemClick replaces it.
 */
package ui.adapter;

import app.binding.IndicatorItemBinding;
import app.binding2.ViewExtensions;

import ui.model.PaymentLine;

import kotlin.Unit;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;
import app.ui.delegates.BaseBindingAdapter;

public final class IndicatorListAdapter extends BaseBindingAdapter<PaymentLine, IndicatorItemBinding> {

    /**
     * The no-op default lets rows be clicked before a callback is set without failing.
     */
    private Function1<? super PaymentLine, Unit> onItemClick = it -> Unit.INSTANCE;

    public IndicatorListAdapter() {
        super((inflater, parent, attach) -> IndicatorItemBinding.inflate(inflater, parent, attach));
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // The type test reads items at position rather than the item parameter.
        return items.get(position) instanceof PaymentLine;
    }

    @Override
    protected void bind(View view, PaymentLine item, IndicatorItemBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setItem(item);
        LinearLayout llContainer = binding.llContainer;
        Intrinsics.checkNotNullExpressionValue(llContainer, "llContainer");
        // The lambda captures the item bound now, but invokeClick reads onItemClick only when the
        // click happens.
        ViewExtensions.setClickListener(llContainer, () -> invokeClick(item));
    }

    private final Unit invokeClick(PaymentLine item) {
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * Because the field is read at click time, a new callback also applies to rows already bound.
     */
    public final void setOnItemClick(Function1<? super PaymentLine, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }
}
