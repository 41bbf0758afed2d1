/*
 * Binds TemplateItemModel rows that show amount, name and recipient, and lets an editable row be
 * dragged from its right edge to reveal the rename and delete buttons. Clicks are not handled here
 * but forwarded to three replaceable callbacks. A row tap sends the template id and content map to
 * onItemClick, while the menu buttons send name and id to onRenameClick or onDeleteClick and then
 * close the swipe layer. Each callback starts as a no-op default, so a click before its setter is
 * called does nothing.
 */
package templates;

import app.binding.ItemTemplateBinding;

import app.model2.TemplateItemModel;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.util.AmountFormatter;

import app.binding2.ViewExtensions;

import app.ui.base.BaseBindingAdapter;

import items.ListItem;
import app.resource.ids.ColorRes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SwipeTemplatesAdapter
        extends BaseBindingAdapter<
                TemplateItemModel,
                ItemTemplateBinding>{

    /**
     * Passes the inflater reference that the base class uses to create an ItemTemplateBinding for
     * each row.
     */
    public SwipeTemplatesAdapter(){
        super(SwipeTemplatesAdapter$BindingInflater.INSTANCE);
    }

    // ================= Слушатели ==========================================================================================================

    private static final Function2<? super String, ? super Map<String, String>, Unit> DEFAULT_ITEM_CLICK = (id, params) -> {
        // No-op placeholders for all three callbacks: each checks its arguments for null and
        // returns Unit, so the callback fields are non-null before any setter runs.
        Intrinsics.checkNotNullParameter(id, "<unused var>");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return Unit.INSTANCE;
    };
    private static final Function2<? super String, ? super String, Unit> DEFAULT_RENAME_CLICK = (id, params) -> {
        Intrinsics.checkNotNullParameter(id, "<unused var>");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return Unit.INSTANCE;
    };
    private static final Function2<? super String, ? super String, Unit> DEFAULT_DELETE_CLICK = (id, params) -> {
        Intrinsics.checkNotNullParameter(id, "<unused var>");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return Unit.INSTANCE;
    };

    // Отслеживаем нажатие на элемент в списке
    private Function2<? super String, ? super Map<String, String>, Unit> onItemClick = DEFAULT_ITEM_CLICK;
    public final void setOnItemClick(
            final Function2<? super String, ? super Map<String, String>, Unit> onItemClick
    ) {
        // The setter rejects null, so onItemClick never becomes null and onFrontClick can invoke
        // it without a check; the other two setters keep the same rule.
        Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }

    // Отслеживаем нажатие на кнопку "Переименовать"
    private Function2<? super String, ? super String, Unit> onRenameClick = DEFAULT_RENAME_CLICK;
    public final void setOnRenameClick(
            final Function2<? super String, ? super String, Unit> onRenameClick
    ) {
        Intrinsics.checkNotNullParameter(onRenameClick, "<set-?>");
        this.onRenameClick = onRenameClick;
    }

    // Отслеживаем нажатие на кнопку "Удалить"
    private Function2<? super String, ? super String, Unit> onDeleteClick = DEFAULT_DELETE_CLICK;
    public final void setOnDeleteClick(
            final Function2<? super String, ? super String, Unit> onDeleteClick
    ) {
        Intrinsics.checkNotNullParameter(onDeleteClick, "<set-?>");
        this.onDeleteClick = onDeleteClick;
    }

    // ================= Обработчики нажатия кнопок меню редактирования =========================================================================================

    private void onFrontClick(
            final TemplateItemModel templateItemModel
    ){
        this.onItemClick.invoke(templateItemModel.getId(), templateItemModel.getContent());
    }

    private void deleteItem(
            final TemplateItemModel templateItemModel,
            final ItemTemplateBinding binding
    ){
        // The name goes first and the id second, the same order renameItem uses; close() runs only
        // after the callback returns, so if the callback throws, the row stays open.
        this.onDeleteClick.invoke(templateItemModel.getName(), templateItemModel.getId());
        binding.swipeLayout.close();
    }

    private void renameItem(
            final TemplateItemModel templateItemModel,
            final ItemTemplateBinding binding
    ){
        this.onRenameClick.invoke(templateItemModel.getName(), templateItemModel.getId());
        binding.swipeLayout.close();
    }

    // ================= Конфигурация элемента списка =================================================================================================

    @Override
    protected boolean isForViewType(final ListItem item, final List<ListItem> items, final int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // The check reads items.get(position) rather than the item argument; any TemplateItemModel
        // at that position qualifies, and every other ListItem type is rejected.
        return items.get(position) instanceof TemplateItemModel;
    }

    @Override
    protected void bind(final View view, TemplateItemModel item, ItemTemplateBinding binding) {
        // Runs on every bind, so the listeners and swipe settings are reassigned on recycled
        // views, and the click lambdas capture this row's item and binding.
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");

        // Сумма шаблона
        TextView amountView = binding.tvAmount;
        Intrinsics.checkNotNullExpressionValue(amountView, "tvAmount");
        // An empty amount string hides the view; the text below is set either way.
        ViewExtensions.setVisible(amountView, item.getAmount().length() > 0);

        TextView amountText = binding.tvAmount;
        AmountFormatter formatter = AmountFormatter.INSTANCE;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // toBigDecimalOrNull turns "1500.50" into 1500.50 and a non-numeric string such as "abc"
        // into null, which is then what the formatter receives; the currency is always RUB.
        amountText.setText(AmountFormatter.format$default(formatter, context, StringsKt.toBigDecimalOrNull(item.getAmount()), "RUB", ColorRes.amountPrimary, ColorRes.amountSecondary, null, 32, null));

        binding.tvName.setText(item.getName());

        // Наименование получателя
        TextView recipientView = binding.tvRecipient;
        Intrinsics.checkNotNullExpressionValue(recipientView, "tvRecipient");
        // Same rule as the amount: an empty recipient hides the view.
        ViewExtensions.setVisible(recipientView, item.getRecipient().length() > 0);
        binding.tvRecipient.setText(item.getRecipient());

        // Скрытый слой с кнопками редактирования
        binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // The back layout with the menu buttons is tied to the right edge, and LayDown keeps it
        // fixed beneath while the front slides away.
        binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.layoutBack);

        // Показываем изменение наименования и удаление только для редактированных
        binding.swipeLayout.setClickToClose(true);
        // When isEditable() is false the back layer cannot be reached; setClickToClose above lets
        // a tap close a row that is open.
        binding.swipeLayout.setSwipeEnabled(item.isEditable());

        // Обработчик кнопки "Удалить"
        ImageButton buttonMenuDelete = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(buttonMenuDelete, "buttonMenuDelete");
        ViewExtensions.setOnClick(buttonMenuDelete, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SwipeTemplatesAdapter.this.deleteItem(item, binding);
                return Unit.INSTANCE;
            }
        });

        // Обработчик кнопки "Переименовать"
        ImageButton buttonMenuRename = binding.buttonMenuRename;
        Intrinsics.checkNotNullExpressionValue(buttonMenuRename, "buttonMenuRename");
        ViewExtensions.setOnClick(buttonMenuRename, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SwipeTemplatesAdapter.this.renameItem(item, binding);
                return Unit.INSTANCE;
            }
        });

        // Обработчик кнопки - элемента списка
        LinearLayout layoutFront = binding.layoutFront;
        Intrinsics.checkNotNullExpressionValue(layoutFront, "layoutFront");
        // Each bind replaces this listener, so a tap always reports the item most recently bound
        // to this row.
        ViewExtensions.setOnClickAction(layoutFront, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SwipeTemplatesAdapter.this.onFrontClick(item);
                return Unit.INSTANCE;
            }
        });
    }
}
