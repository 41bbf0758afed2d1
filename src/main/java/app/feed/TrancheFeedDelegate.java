package app.feed;

import app.adapter.BaseBindingAdapter;
import app.binding.ItemTrancheFeedBinding;
import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;
import items.ListItem;
import app.settings2.AccountStatus2;
import product.account.FeedItemText;
import product.account.TrancheItem;

import android.content.Context;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Адаптер для отображения элементов типа TrancheItem в списке.
 *
 * Отвечает за:
 * - Привязку элементов типа TrancheItem к верстке списка.
 * - Биндинг данных, таких как заголовок, дополнительная информация, левая кнопка, просроченная задолженность.
 */
public final class TrancheFeedDelegate
extends BaseBindingAdapter<TrancheItem, ItemTrancheFeedBinding> {
    /**
     * The default listener does nothing, so taps are ignored until setActionListener is called.
     */
    private Function1<? super TrancheItem, kotlin.Unit> actionListener =
            (Function1<TrancheItem, kotlin.Unit>) it -> kotlin.Unit.INSTANCE;

    public TrancheFeedDelegate() {
        super(TrancheFeedInflater.INSTANCE);
    }

    /**
     * Биндинг данных в верстку отдельного элемента списка.
     *
     * @param item Элемент типа TrancheItem.
     * @param binding Созданный ViewBinding элемента списка.
     */
    @Override
    protected void bind(
            @NotNull final View view,
            @NotNull final TrancheItem item,
            @NotNull final ItemTrancheFeedBinding binding) {

        final Context context = binding.getRoot().getContext();
        assert context != null;
        final int textColor = ContextExtensionsKt.getColorCompat(context, item.getColorRes());

        binding.content.tvTitle.setText(item.getTitle(context));
        binding.content.tvTitle.setTextColor(textColor);
        binding.content.tvValue.setText(FeedItemText.format(item, view.getContext(), 0, 0, null, 14, null));
        binding.content.tvInfo.setTextColor(textColor);
        binding.content.tvInfo.setText(item.getInfo(context));
        // Info shows only when it is non-empty and the item is not overdue; for overdue items the
        // overdue block takes its place.
        ViewExtensions.setVisible(
                binding.content.tvInfo,
                item.getInfo(context).length() > 0 && !item.isOverdue());
        ViewExtensions.setVisible(binding.content.cvOverdue, item.isOverdue());
        // The overdue text is delivered to tvOverdue through TrancheDebtSetter.
        item.loadOverdueDebt(
                context,
                new TrancheDebtSetter(binding.content.tvOverdue));
        binding.feedButton.setOnLeftBtnClicked(
                (Function0<Unit>) () -> {
                    // The listener field is read at click time, so a listener set after binding
                    // still gets clicks from rows already bound.
                    TrancheFeedDelegate.this.actionListener
                            .invoke(item);
                    return kotlin.Unit.INSTANCE;
                });
        // The cancel button shows only when the item allows cancelling and its status is not
        // CLOSED.
        binding.feedButton.setLeftBtnVisible(
                item.canCancel() &&
                item.getStatus() != AccountStatus2.CLOSED);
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
            final int index) {

        // This checks the element at index in items; the item argument is not used.
        return items.get(index) instanceof TrancheItem;
    }

    /**
     * Устанавливает слушатель нажатия на левую кнопку элемента.
     *
     * @param listener Слушатель, получающий элемент TrancheItem.
     */
    public final void setActionListener(
            @NotNull final Function1<? super TrancheItem, kotlin.Unit> listener) {
        // A null listener fails here instead of at click time.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "<set-?>");

        this.actionListener = listener;
    }

    /** The cancel button's listener (the same as setActionListener). */
    public final void setOnClick(@NotNull final Function1<? super product.TrancheFeedItem, kotlin.Unit> listener) {
        setActionListener(listener);
    }
}
