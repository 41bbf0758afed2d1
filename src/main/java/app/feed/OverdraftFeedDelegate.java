package app.feed;

import app.adapter.BaseBindingAdapter;
import app.binding.ItemOverdraftFeedBinding;
import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;
import items.ListItem;
import product.account.FeedItemText;
import product.account.OverdraftItem;

import android.content.Context;
import android.view.View;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Адаптер для отображения элементов типа OverdraftItem в списке.
 *
 * Отвечает за:
 * - Привязку элементов типа OverdraftItem к верстке списка.
 * - Биндинг данных, таких как заголовок, дополнительная информация, просроченная задолженность.
 */
public final class OverdraftFeedDelegate
extends BaseBindingAdapter<OverdraftItem, ItemOverdraftFeedBinding> {
    /**
     * Rows are inflated through the shared OverdraftFeedInflater instance, which calls
     * ItemOverdraftFeedBinding.inflate.
     */
    public OverdraftFeedDelegate() {
        super(OverdraftFeedInflater.INSTANCE);
    }

    /**
     * Биндинг данных в верстку отдельного элемента списка.
     *
     * @param item Элемент типа OverdraftItem.
     * @param binding Созданный ViewBinding элемента списка.
     */
    @Override
    protected void bind(
            @NotNull final View view,
            @NotNull final OverdraftItem item,
            @NotNull final ItemOverdraftFeedBinding binding) {

        final Context context = binding.getRoot().getContext();
        assert context != null;
        // Title and info share one colour, taken from the item's colour resource.
        final int textColor = ContextExtensionsKt.getColorCompat(context, item.getColorRes());

        binding.content.tvTitle.setText(item.getTitle(context));
        binding.content.tvTitle.setTextColor(textColor);
        binding.content.tvValue.setText(FeedItemText.format(item, view.getContext(), 0, 0, null, 14, null));
        binding.content.tvInfo.setText(item.getInfo(context));
        binding.content.tvInfo.setTextColor(textColor);
        // Info is hidden when its text is empty, so an item with no info leaves no blank line.
        ViewExtensions.setVisible(
                binding.content.tvInfo,
                item.getInfo(context).length() > 0);
        // The overdue text is delivered to tvOverdue through OverdraftDebtSetter, not set here
        // directly.
        item.loadOverdueDebt(
                context,
                new OverdraftDebtSetter(binding.content.tvOverdue));
        // The overdue block shows only for overdue items. Info is not hidden then, unlike in
        // TrancheFeedDelegate.
        ViewExtensions.setVisible(binding.content.cvOverdue, item.isOverdue());
    }

    /**
     * Проверка соответствия класса элемента.
     *
     * @return Возвращает true при соответствии класса.
     */
    @Override
    protected boolean isForItem(
            @NotNull final ListItem item,
            @NotNull final List<ListItem> items,
            final int position) {

        // This checks the element at position in items; the item argument is not used.
        return items.get(position) instanceof OverdraftItem;
    }
}
