package delegates;

import java.util.List;

import app.productevents.PaymentFeedDelegate;
import feed.model.ProductEventItemModel;
import items.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Events-feed rows of deleted documents (drawn as PaymentFeedDelegate rows): a tap opens the
 * document, the swipe menu offers reply, print and restore.
 */
public final class DeletedDocumentDelegate extends PaymentFeedDelegate {
    @Override
    public boolean isItemType(ListItem item, List<? extends ListItem> items, int index) {
        ListItem row = items.get(index);
        return row instanceof ProductEventItemModel && EventRows.isDeleted((ProductEventItemModel) row);
    }

    /** The handler of a tap on the row (the row's front). */
    public final void setOnItemClick(Function1<? super ProductEventItemModel, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        setOnFrontClick(onItemClick);
    }
}
