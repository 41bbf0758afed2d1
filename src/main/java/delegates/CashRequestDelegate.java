/*
 * Draws cash-request events of the events feed through PlainAmountEventDelegate, with the amount
 * signed by its event, and marks each row's select button from the selection tracker. isItemType
 * passes the DocumentType.CashRequest class to EventRows.accepts rather than a single instance.
 */
package delegates;

import android.content.Context;
import android.text.Spannable;
import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.List;

import app.binding.FeedPaymentBinding;
import app.productevents.PlainAmountEventDelegate;
import app.ui.util.AmountFormatter;
import documenttype.DocumentType;
import feed.model.ProductEventItemModel;
import items.ListItem;
import java.math.BigDecimal;

/** Events-feed rows of cash requests (drawn as PlainAmountEventDelegate rows). */
public final class CashRequestDelegate extends PlainAmountEventDelegate implements EventAdapterDelegate {
    /**
     * Null until setSelectionTracker is called.
     */
    private SelectionTracker<String> selectionTracker;

    public CashRequestDelegate(boolean operationForShare) {
        super(operationForShare);
    }

    @Override
    public boolean isItemType(ListItem item, List<? extends ListItem> items, int index) {
        return EventRows.accepts(items.get(index), DocumentType.CashRequest.class);
    }

    /** The amount with the sign its event gives (a deposit's "+", a withdrawal's "-"), not the plain row's "-" for both. */
    @Override
    public Spannable buildSpannableDescription(ProductEventItemModel item, Context ctx) {
        // A zero amount keeps the base row's formatting. A null amount skips this check and goes
        // to AmountFormatter.
        if (item.getAmount() != null && item.getAmount().signum() == 0) {
            return super.buildSpannableDescription(item, ctx);
        }
        // The print and return state resources come from the base row, and the sign comes from the
        // item's getAmountSign.
        return AmountFormatter.format(ctx, item.getAmount(), item.getCurrency(), getPrintStateRes(item), getReturnStateRes(item), item.getAmountSign());
    }

    @Override
    public void setSelectionTracker(SelectionTracker<String> selectionTracker) {
        this.selectionTracker = selectionTracker;
    }

    @Override
    protected void render(View view, ProductEventItemModel item, FeedPaymentBinding binding) {
        super.render(view, item, binding);
        EventRows.markSelected(binding.ibSelect, this.selectionTracker, item);
    }
}
