/*
 * Shows file attachments that the visitor sent and that are not images as rows in a chat list,
 * with a download button and a send-status icon. isForViewType claims a position,
 * onCreateViewHolder inflates the row and builds a VisitorFileHolder, and onBindViewHolder passes
 * the item to the holder, whose bindItem fills in the views. The adapter's action and toggle
 * handlers are no-ops until replaced. Holders copy them at construction, while the download click
 * reads the adapter's handler each time it is clicked.
 */
package app.chat.ui;

import app.binding.ItemVisitorFileBinding;

import app.binding2.ViewExtensions;

import app.resource.ids.DrawableRes;
import app.resource.ids.LayoutIds;

import chat.message.MessageAction;
import chat.message.MessageItem;
import chat.message.SendStatus;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;

import app.ui.util.CacheFileWriter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;
public final class VisitorFileAdapter extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<MessageItem.VisitorFileItem, ListItem, VisitorFileAdapter.VisitorFileHolder> {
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
        ListItem listItem = items.get(position);
        return (listItem instanceof MessageItem.VisitorFileItem) && !((MessageItem.VisitorFileItem) listItem).isImage();
    }

    @Override
    protected void onBindViewHolder(MessageItem.VisitorFileItem item, VisitorFileHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    protected VisitorFileHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemVisitorFileBinding binding = ItemVisitorFileBinding.inflate(ViewExtensions.layoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new VisitorFileHolder(binding);
    }

    /**
     * Existing holders keep the menu callback they copied; only download clicks and new holders
     * see the new handler.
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
     * Binds one visitor file row. Its callbacks are fixed at construction, and the row always
     * reports itself read-only.
     */
    public final class VisitorFileHolder extends MessageViewHolder<ItemVisitorFileBinding, MessageItem.VisitorFileItem> {
        private final ItemVisitorFileBinding binding;
        private final int layoutId;
        private final Function2<MessageAction, ru.mellelor.android.sdk.Message.Id, Unit> menuActionCallback;
        private final Function1<Boolean, Unit> selectionCallback;
        private final View rootView;
        /**
         * Set to true and never changed, so every visitor file row is read-only.
         */
        private final boolean selected;

        public VisitorFileHolder(ItemVisitorFileBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.selected = true;
            // A one-time copy of the adapter's handlers; later setter calls do not change it.
            this.menuActionCallback = VisitorFileAdapter.this.getActionHandler();
            this.selectionCallback = VisitorFileAdapter.this.getToggleHandler();
            LinearLayout llFile = binding.llFile;
            Intrinsics.checkNotNullExpressionValue(llFile, "llFile");
            this.rootView = llFile;
            this.layoutId = LayoutIds.visitorFile;
        }

        // Requests saving the file of the given message.
        private static final Unit onDownloadClicked(VisitorFileAdapter adapter, MessageItem.VisitorFileItem item) {
            adapter.getActionHandler().invoke(MessageAction.SAVE_FILE, item.getId());
            return Unit.INSTANCE;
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
        public void bindItem(ItemVisitorFileBinding binding, MessageItem.VisitorFileItem item) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(item, "item");
            VisitorFileAdapter adapter = VisitorFileAdapter.this;
            binding.tvTime.setText(item.getFormattedTime());
            binding.tvFileName.setText(item.getFileName());
            binding.tvFileSize.setText(CacheFileWriter.Companion.formatSize(item.getSize()));
            AppCompatImageView ivFileDownload = binding.ivFileDownload;
            Intrinsics.checkNotNullExpressionValue(ivFileDownload, "ivFileDownload");
            // The lambda captures this bind's item, so the click saves the file that is shown now.
            ViewExtensions.setOnClick(ivFileDownload, () -> onDownloadClicked(adapter, item));
            SendStatus sendStatus = item.getSendStatus();
            // Each known status maps to its own icon. Any other value throws
            // NoWhenBranchMatchedException, and a null status throws NullPointerException when the
            // switch runs.
            switch (sendStatus) {
                case SENT:
                    binding.ivStatus.setImageResource(DrawableRes.statusSent);
                    break;
                case SENDING:
                    binding.ivStatus.setImageResource(DrawableRes.statusSending);
                    break;
                case DELIVERED:
                    binding.ivStatus.setImageResource(DrawableRes.statusDelivered);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
