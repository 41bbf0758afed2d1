package delegates;

import app.productevents.FeedPaymentItemBinder;
import feed.model.ProductEventItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import selection.SelectableDelegate;

/**
 * A row delegate of the events feed for one kind of document (each is a feed payment row of
 * app.productevents): rows can be selected, a tap goes to setOnItemClick's handler and the swipe
 * menu's actions to the ActionsListener (print downloads the document's printed form, return opens its editor).
 */
public interface EventAdapterDelegate extends SelectableDelegate {
    void setListener(FeedPaymentItemBinder.ActionListener listener);

    void setOnItemClick(Function1<? super ProductEventItemModel, Unit> onItemClick);

    default void setActionsListener(ActionsListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        setListener(new FeedPaymentItemBinder.ActionListener() {
            @Override
            public void onPrint(ProductEventItemModel item) {
                listener.onPrintClick(item);
            }

            @Override
            public void onCopy(ProductEventItemModel item) {
                listener.onCopyClick(item);
            }

            @Override
            public void onReply(ProductEventItemModel item) {
                listener.onReplyClick(item);
            }

            @Override
            public void onReturn(ProductEventItemModel item) {
                listener.onEditClick(item);
            }

            @Override
            public void onDelete(ProductEventItemModel item) {
                listener.onDeleteClick(item);
            }
        });
    }

    /** The actions of an event row. */
    interface ActionsListener {
        void onCopyClick(ProductEventItemModel item);

        void onReplyClick(ProductEventItemModel item);

        void onDeleteClick(ProductEventItemModel item);

        void onEditClick(ProductEventItemModel item);

        void onDocumentInfoClick(ProductEventItemModel item);

        void onPrintClick(ProductEventItemModel item);
    }
}
