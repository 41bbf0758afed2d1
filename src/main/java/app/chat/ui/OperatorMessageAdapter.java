/*
 * Shows operator text messages in a chat list, with an optional quoted message and the operator's
 * avatar, as one delegate among those that share a list of ListItem. isForViewType claims every
 * OperatorItem. onCreateViewHolder inflates the row and builds an OperatorMessageHolder, and
 * onBindViewHolder passes the item to the holder, whose bindItem fills the views. The adapter's
 * action and toggle handlers are no-ops until a caller replaces them, and each holder copies them
 * when it is created, so they must be set before rows are built.
 */
package app.chat.ui;

import app.binding.ItemOperatorMessageBinding;

import app.binding2.ViewExtensions;

import app.resource.ids.DrawableRes;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds2;

import chat.message.MessageAction;
import chat.message.MessageItem;

import kotlin.Unit;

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
public final class OperatorMessageAdapter extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<MessageItem.OperatorItem, ListItem, OperatorMessageAdapter.OperatorMessageHolder> {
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
        return items.get(position) instanceof MessageItem.OperatorItem;
    }

    @Override
    protected void onBindViewHolder(MessageItem.OperatorItem item, OperatorMessageHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    protected OperatorMessageHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemOperatorMessageBinding binding = ItemOperatorMessageBinding.inflate(ViewExtensions.layoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new OperatorMessageHolder(binding);
    }

    /**
     * Only holders created after this call get the new handler; existing holders keep the one they
     * copied.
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
     * Binds one operator text row, including the quote block and avatar; its callbacks are fixed
     * when it is constructed.
     */
    public final class OperatorMessageHolder extends MessageViewHolder<ItemOperatorMessageBinding, MessageItem.OperatorItem> {
        private final ItemOperatorMessageBinding binding;
        private final int layoutId;
        private final Function2<MessageAction, ru.mellelor.android.sdk.Message.Id, Unit> menuActionCallback;
        private final Function1<Boolean, Unit> selectionCallback;
        private final View rootView;
        /**
         * Never assigned, so it stays false and isReadOnly reports false for text rows, unlike the
         * file rows.
         */
        private boolean selected;

        public OperatorMessageHolder(ItemOperatorMessageBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Takes a one-time copy of the adapter's handlers, so later setter calls do not reach
            // this holder.
            this.menuActionCallback = OperatorMessageAdapter.this.getActionHandler();
            this.selectionCallback = OperatorMessageAdapter.this.getToggleHandler();
            // llMessage, not the whole binding root, is given as the row's root view.
            LinearLayout llMessage = binding.llMessage;
            Intrinsics.checkNotNullExpressionValue(llMessage, "llMessage");
            this.rootView = llMessage;
            this.layoutId = LayoutIds.operatorMessage;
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
        public void bindItem(ItemOperatorMessageBinding binding, MessageItem.OperatorItem item) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(item, "item");
            binding.tvOperatorName.setText(item.getSenderName());
            TextView tvMessage = binding.tvMessage;
            // Mask 1 is Linkify.WEB_URLS. It must be set before setText because the text view only
            // applies the mask when text is set.
            tvMessage.setAutoLinkMask(1);
            binding.tvMessage.setText(item.getMessage());
            TextView tvMessage2 = binding.tvMessage;
            Intrinsics.checkNotNullExpressionValue(tvMessage2, "tvMessage");
            // Long presses on the message text go through the shared holder logic, so the text can
            // open the same menu as the row.
            bindLongPressListeners(tvMessage2, item);
            binding.tvTime.setText(item.getFormattedTime());
            // When the message is not edited the label gets the ConstantsLookup.empty value, which
            // overwrites any edited label left from a recycled row.
            binding.tvEdited.setText(item.isEdited() ? binding.getRoot().getContext().getString(ResourceIds2.messageEdited) : ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            // A null quote text alone decides whether the quote block is shown; the quote's sender
            // and file fields are read only when it is shown.
            if (item.getQuoteText() == null) {
                LinearLayout llQuote = binding.llQuote;
                Intrinsics.checkNotNullExpressionValue(llQuote, "llQuote");
                ViewExtensions.setVisible(llQuote, false);
            } else {
                LinearLayout llQuote2 = binding.llQuote;
                Intrinsics.checkNotNullExpressionValue(llQuote2, "llQuote");
                ViewExtensions.setVisible(llQuote2, true);
                // A quote of the visitor's own message shows a fixed string resource; any other
                // quote shows its sender's name.
                binding.tvQuoteAuthor.setText(item.isQuoteVisitor() ? binding.getRoot().getContext().getString(ResourceIds2.quoteAuthorVisitor) : item.getQuoteSender());
                // The same URL-link mask is applied to the quote, again before its text is set.
                binding.tvQuoteText.setAutoLinkMask(1);
                binding.tvQuoteText.setText(item.getQuoteText());
                TextView tvQuoteText = binding.tvQuoteText;
                Intrinsics.checkNotNullExpressionValue(tvQuoteText, "tvQuoteText");
                bindLongPressListeners(tvQuoteText, item);
                if (item.getQuoteFileUrl() == null || !item.isQuoteFileImage()) {
                    binding.ivFileDownload.setImageResource(DrawableRes.operatorQuoteFilePlaceholder);
                } else {
                    String quoteFileUrl = item.getQuoteFileUrl();
                    AppCompatImageView ivFileDownload = binding.ivFileDownload;
                    Intrinsics.checkNotNullExpressionValue(ivFileDownload, "ivFileDownload");
                    ProgressBar imageProgress = binding.imageProgress;
                    Intrinsics.checkNotNullExpressionValue(imageProgress, "imageProgress");
                    loadQuoteImage(quoteFileUrl, ivFileDownload, imageProgress, DrawableRes.operatorQuoteFilePlaceholder);
                }
                AppCompatImageView ivFileDownload2 = binding.ivFileDownload;
                Intrinsics.checkNotNullExpressionValue(ivFileDownload2, "ivFileDownload");
                // The icon stays visible for any quoted file, image or not, and is hidden only
                // when the quote has no file URL.
                ViewExtensions.setVisible(ivFileDownload2, item.getQuoteFileUrl() != null);
            }
            // The avatar is the last step, so this early return skips nothing else; a null URL
            // restores the placeholder.
            if (item.getAvatarUrl() == null) {
                binding.ivOperatorAvatar.setImageResource(DrawableRes.operatorAvatarPlaceholder);
                return;
            }
            String avatarUrl = item.getAvatarUrl();
            AppCompatImageView ivOperatorAvatar = binding.ivOperatorAvatar;
            Intrinsics.checkNotNullExpressionValue(ivOperatorAvatar, "ivOperatorAvatar");
            loadAvatar(avatarUrl, ivOperatorAvatar, DrawableRes.operatorAvatarPlaceholder);
        }
    }
}
