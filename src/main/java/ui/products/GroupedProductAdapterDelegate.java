/*
 * Renders group header rows with a title and, optionally, a select-all or unselect-all label, and
 * turns the header into a toggle. The model's allSelected is tri-state. Null hides the label and
 * removes the click listener. True or false picks the label text and makes a tap report the
 * group's title resource and the inverted flag through onAllToggled. That callback starts as a
 * no-op until setOnAllToggled replaces it.
 */
package ui.products;

import app.binding.ItemGroupedProductBinding;

import app.binding2.ViewExtensions;

import app.resource.ids.StringRes;

import product.account.GroupedProductItemModel;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;
import adapter.BaseBindingAdapter;

public final class GroupedProductAdapterDelegate extends BaseBindingAdapter<GroupedProductItemModel, ItemGroupedProductBinding> {
    /**
     * Receives the group's title string resource id and the all-selected state the user is asking
     * for.
     */
    private Function2<? super Integer, ? super Boolean, Unit> onAllToggled;

    public GroupedProductAdapterDelegate() {
        super(GroupedProductAdapterDelegate$GroupedProductItemInflater.INSTANCE);
        this.onAllToggled = (titleRes, allSelected) -> defaultAllToggled((int) titleRes, (boolean) allSelected);
    }

    private static final Unit onContainerClicked(GroupedProductAdapterDelegate delegate, GroupedProductItemModel item) {
        // Inverts the flag the item held when bound; for example an item with allSelected true
        // reports false. It only runs for non-null allSelected, because the listener is attached
        // only in that case, so the unboxing here cannot meet null.
        delegate.onAllToggled.invoke(item.getTitleRes(), !item.getAllSelected());
        return Unit.INSTANCE;
    }

    private static final Unit defaultAllToggled(int titleRes, boolean allSelected) {
        return Unit.INSTANCE;
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return items.get(position) instanceof GroupedProductItemModel;
    }

    @Override
    protected void bind(View $this$bind, GroupedProductItemModel item, ItemGroupedProductBinding binding) {
        Intrinsics.checkNotNullParameter($this$bind, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.tvProductTitle.setText(item.getTitleRes());
        // When allSelected is null the label text is left as it was; the view is hidden below
        // instead.
        if (item.getAllSelected()!= null) {
            TextView textView = binding.tvProductAll;
            CharSequence charSequence;
            int textRes;
            Context context;
            if (item.getAllSelected().booleanValue()) {
                context = $this$bind.getContext();
                textRes = StringRes.allSelectedLabel;
                // getString yields a plain String, while the other branch uses getText, which
                // keeps any styling defined in that string resource.
                charSequence = context.getString(textRes);
            }
            else {
                context = $this$bind.getContext();
                textRes = StringRes.allUnselectedLabel;
                charSequence = context.getText(textRes);
            }
            textView.setText(charSequence);
        }
        TextView tvProductAll = binding.tvProductAll;
        Intrinsics.checkNotNullExpressionValue(tvProductAll, "tvProductAll");
        ViewExtensions.setVisible(tvProductAll, !(item.getAllSelected()== null));
        LinearLayout llContainer;
        // Both branches matter for recycled rows. Without clearing the listener, a header with
        // null allSelected would keep a toggle wired to an earlier item.
        if (item.getAllSelected()!= null) {
            TextView tvProductAll_1 = binding.tvProductAll;
            Intrinsics.checkNotNullExpressionValue(tvProductAll_1, "tvProductAll");
            ViewExtensions.setVisible(tvProductAll_1, true);
            llContainer = binding.llContainer;
            Intrinsics.checkNotNullExpressionValue(llContainer, "llContainer");
            // The lambda captures this bind's item, so a tap reports that item's title and state
            // even if the model changed afterwards.
            ViewExtensions.setOnClickListener(llContainer, () -> onContainerClicked(this, item));
        }
        else {
            TextView textView_1 = binding.tvProductAll;
            Intrinsics.checkNotNullExpressionValue(textView_1, "tvProductAll");
            ViewExtensions.setVisible(textView_1, false);
            binding.llContainer.setOnClickListener(null);
        }
    }

    /**
     * Null is rejected, so onContainerClicked can always invoke the field.
     */
    public final void setOnAllToggled(Function2<? super Integer, ? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onAllToggled = listener;
    }
}
