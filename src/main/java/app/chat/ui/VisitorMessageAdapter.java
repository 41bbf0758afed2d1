/*
 * Shows the visitor's own text messages in a chat list, with an edited label, a send-status icon
 * and an optional quoted message. isForViewType claims every VisitorItem. onCreateViewHolder
 * inflates the row and builds a VisitorMessageHolder, and onBindViewHolder passes the item to the
 * holder, whose bindItem fills the views. The adapter's action and toggle handlers are no-ops
 * until replaced, and each holder copies them once when it is built, so they must be set before
 * rows exist.
 */
package app.chat.ui;

import app.binding.ItemVisitorMessageBinding;

import app.binding2.ViewExtensions;

import app.resource.ids.DrawableRes;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds2;

import chat.message.MessageAction;
import chat.message.MessageItem;
import chat.message.SendStatus;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import app.util.ConstantsLookup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import items.ListItem;
public final class VisitorMessageAdapter extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<MessageItem.VisitorItem, ListItem, VisitorMessageAdapter.VisitorMessageHolder> {
    /**
     * Starts as a no-op so rows work before a caller supplies a real handler.
     */
    private Function2<? super MessageAction, ? super ru.mellelor.android.sdk.Message.Id, Unit> actionHandler = (action, id) -> ignoreAction(action, id);
    /**
     * Starts as a no-op; holders pass it on as their selection callback.
     */
    private Function1<? super Boolean, Unit> toggleHandler = (enabled) -> ignoreToggle(enabled);

    /**
     * Ignores both arguments; the Kotlin null checks still throw if either one is null.
     */
    private static final Unit ignoreAction(MessageAction action, ru.mellelor.android.sdk.Message.Id id) {
        Intrinsics.checkNotNullParameter(action, "<unused var>");
        Intrinsics.checkNotNullParameter(id, "<unused var>");
        return Unit.INSTANCE;
    }

    private static final Unit ignoreToggle(boolean enabled) {
        return Unit.INSTANCE;
    }

    /**
     * The cast only narrows the wildcard generics that the setter accepts.
     */
    public final Function2<MessageAction, ru.mellelor.android.sdk.Message.Id, Unit> getActionHandler() {
        return (Function2<MessageAction, ru.mellelor.android.sdk.Message.Id, Unit>) this.actionHandler;
    }

    public final Function1<Boolean, Unit> getToggleHandler() {
        return (Function1<Boolean, Unit>) this.toggleHandler;
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return items.get(position) instanceof MessageItem.VisitorItem;
    }

    @Override
    protected void onBindViewHolder(MessageItem.VisitorItem item, VisitorMessageHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    protected VisitorMessageHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemVisitorMessageBinding binding = ItemVisitorMessageBinding.inflate(ViewExtensions.layoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new VisitorMessageHolder(binding);
    }

    /**
     * Only holders created afterwards get the new handler.
     */
    public final void setActionHandler(Function2<? super MessageAction, ? super ru.mellelor.android.sdk.Message.Id, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.actionHandler = function2;
    }

    public final void setToggleHandler(Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.toggleHandler = function1;
    }

    /**
     * Binds one visitor text row; its callbacks are fixed when it is constructed.
     */
    public final class VisitorMessageHolder extends MessageViewHolder<ItemVisitorMessageBinding, MessageItem.VisitorItem> {
        private final ItemVisitorMessageBinding binding;
        private final int layoutId;
        private final Function2<MessageAction, ru.mellelor.android.sdk.Message.Id, Unit> menuActionCallback;
        private final Function1<Boolean, Unit> selectionCallback;
        private final View rootView;
        /**
         * Never assigned, so it stays false and isReadOnly reports false for these rows.
         */
        private boolean selected;

        public VisitorMessageHolder(ItemVisitorMessageBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // A one-time copy of the adapter's handlers, taken when the holder is built.
            this.menuActionCallback = VisitorMessageAdapter.this.getActionHandler();
            this.selectionCallback = VisitorMessageAdapter.this.getToggleHandler();
            LinearLayout llMessage = binding.llMessage;
            Intrinsics.checkNotNullExpressionValue(llMessage, "llMessage");
            this.rootView = llMessage;
            this.layoutId = LayoutIds.visitorMessage;
        }

        @Override
        public Function2<MessageAction, ru.mellelor.android.sdk.Message.Id, Unit> getMenuActionCallback() {
            return this.menuActionCallback;
        }

        @Override
        public int getLayoutId() {
            return this.layoutId;
        }

        @Override
        public View getRootView() {
            return this.rootView;
        }

        @Override
        public Function1<Boolean, Unit> getSelectionCallback() {
            return this.selectionCallback;
        }

        @Override
        public boolean isReadOnly() {
            return this.selected;
        }

        @Override
        public void bindItem(ItemVisitorMessageBinding binding, MessageItem.VisitorItem item) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(item, "item");
            TextView tvMessage = binding.tvMessage;
            // Mask 1 is Linkify.WEB_URLS, and it must be set before setText to take effect on this
            // text.
            tvMessage.setAutoLinkMask(1);
            binding.tvMessage.setText(item.getMessage());
            TextView tvMessage2 = binding.tvMessage;
            Intrinsics.checkNotNullExpressionValue(tvMessage2, "tvMessage");
            bindLongPressListeners(tvMessage2, item);
            binding.tvTime.setText(item.getFormattedTime());
            // When the message is not edited the label gets the ConstantsLookup.empty value,
            // replacing any edited label left from a recycled row.
            binding.tvEdited.setText(item.isEdited() ? binding.getRoot().getContext().getString(ResourceIds2.messageEdited) : ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            SendStatus sendStatus = item.getSendStatus();
            // SENDING, SENT and DELIVERED each set their own icon. Any other value throws
            // NoWhenBranchMatchedException, and a null status throws NullPointerException.
            switch (sendStatus) {
                case SENDING:
                    binding.ivStatus.setImageResource(DrawableRes.statusSending);
                    break;
                case SENT:
                    binding.ivStatus.setImageResource(DrawableRes.statusSent);
                    break;
                case DELIVERED:
                    binding.ivStatus.setImageResource(DrawableRes.statusDelivered);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String quoteText = item.getQuoteText();
            // A non-null quote text shows and fills the quote block, then returns early; a null
            // one falls through to hide it.
            if (quoteText != null) {
                LinearLayout llQuote = binding.llQuote;
                Intrinsics.checkNotNullExpressionValue(llQuote, "llQuote");
                ViewExtensions.setVisible(llQuote, true);
                // A quote of the visitor's own message shows a fixed string resource instead of a
                // sender name.
                binding.tvQuoteAuthor.setText(item.isQuoteVisitor() ? binding.getRoot().getContext().getString(ResourceIds2.quoteAuthorVisitor) : item.getQuoteSender());
                binding.tvQuoteText.setAutoLinkMask(1);
                binding.tvQuoteText.setText(quoteText);
                TextView tvQuoteText = binding.tvQuoteText;
                Intrinsics.checkNotNullExpressionValue(tvQuoteText, "tvQuoteText");
                bindLongPressListeners(tvQuoteText, item);
                // Only a quoted image with a URL is loaded; a quoted non-image file or a missing
                // URL gets the visitor placeholder.
                if (item.getQuoteFileUrl() == null || !item.isQuoteFileImage()) {
                    binding.ivFileDownload.setImageResource(DrawableRes.visitorQuoteFilePlaceholder);
                } else {
                    String quoteFileUrl = item.getQuoteFileUrl();
                    AppCompatImageView ivFileDownload = binding.ivFileDownload;
                    Intrinsics.checkNotNullExpressionValue(ivFileDownload, "ivFileDownload");
                    ProgressBar imageProgress = binding.imageProgress;
                    Intrinsics.checkNotNullExpressionValue(imageProgress, "imageProgress");
                    loadQuoteImage(quoteFileUrl, ivFileDownload, imageProgress, DrawableRes.visitorQuoteFilePlaceholder);
                }
                AppCompatImageView ivFileDownload2 = binding.ivFileDownload;
                Intrinsics.checkNotNullExpressionValue(ivFileDownload2, "ivFileDownload");
                // The icon is hidden when the quote has no file URL, even though the placeholder
                // was just set.
                ViewExtensions.setVisible(ivFileDownload2, item.getQuoteFileUrl() != null);
                return;
            }
            LinearLayout llQuote2 = binding.llQuote;
            Intrinsics.checkNotNullExpressionValue(llQuote2, "llQuote");
            ViewExtensions.setVisible(llQuote2, false);
        }
    }
}
