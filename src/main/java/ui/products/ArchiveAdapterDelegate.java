/*
 * Renders archive entries of a mixed list as a tappable row and reports each tap through a
 * replaceable no-argument callback. The constructor installs a do-nothing default, so taps are
 * ignored until setOnArchiveClick supplies a listener. bind only wires the row's click handler.
 * That handler looks up the callback field when tapped rather than when bound, so a listener set
 * after rows are bound still takes effect on their next tap.
 */
package ui.products;

import app.binding.ItemArchiveAdapterItemBinding;

import app.binding2.ViewExtensions;

import product.account.ArchiveItem;

import kotlin.Unit;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;
import adapter.BaseBindingAdapter;

public final class ArchiveAdapterDelegate extends BaseBindingAdapter<ArchiveItem, ItemArchiveAdapterItemBinding> {
    private Function0<Unit> onArchiveClick;

    public ArchiveAdapterDelegate() {
        super(ArchiveAdapterDelegate$ArchiveItemInflater.INSTANCE);
        this.onArchiveClick = () -> defaultArchiveClick();
    }

    private static final Unit defaultArchiveClick() {
        return Unit.INSTANCE;
    }

    private static final Unit onArchiveClicked(ArchiveAdapterDelegate delegate) {
        delegate.onArchiveClick.invoke();
        return Unit.INSTANCE;
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Tests the element at position, not the item argument; position must be a valid index
        // into items or get throws.
        return items.get(position) instanceof ArchiveItem;
    }

    @Override
    protected void bind(View $this$bind, ArchiveItem item, ItemArchiveAdapterItemBinding binding) {
        Intrinsics.checkNotNullParameter($this$bind, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        LinearLayout llArchive = binding.llArchive;
        Intrinsics.checkNotNullExpressionValue(llArchive, "llArchive");
        // The tapped item is not forwarded, so the listener cannot tell which archive row was
        // tapped.
        ViewExtensions.setOnClick(llArchive, () -> onArchiveClicked(this));
    }

    /**
     * A null listener is rejected with NullPointerException, so the field never becomes null.
     */
    public final void setOnArchiveClick(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onArchiveClick = listener;
    }
}
