/*
 * Shows operator-sent file attachments that are not images as rows in a chat list, as one delegate
 * among several that share the same list of ListItem. isForViewType claims a position,
 * onCreateViewHolder inflates the row and builds an OperatorFileHolder, and onBindViewHolder
 * passes the item to the holder, whose bindItem fills in the views. The adapter keeps two
 * replaceable callbacks, one for message actions and one for selection toggles. Holders copy both
 * callbacks when they are built, so callers should set them before the list creates any rows.
 */
package app.chat.ui;

import app.binding.ItemOperatorFileBinding;

import app.binding2.ViewExtensions;

import app.resource.ids.DrawableRes;
import app.resource.ids.LayoutIds;

import chat.message.MessageAction;
import chat.message.MessageItem;

import kotlin.Unit;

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
public final class OperatorFileAdapter extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<MessageItem.OperatorFileItem, ListItem, OperatorFileAdapter.OperatorFileHolder> {
    /**
     * Starts as a no-op so rows can be built and clicked before a caller supplies a real handler.
     */
    private Function2<? super MessageAction, ? super ru.mellelor.android.sdk.Message.Id, Unit> actionHandler = (action, id) -> ignoreAction(action, id);
    /**
     * Starts as a no-op for the same reason as actionHandler; holders pass it on as their
     * selection callback.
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
     * The cast only narrows the wildcard generics that the setter accepts; the stored function is
     * returned unchanged.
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
        return (listItem instanceof MessageItem.OperatorFileItem) && !((MessageItem.OperatorFileItem) listItem).isImage();
    }

    @Override
    protected void onBindViewHolder(MessageItem.OperatorFileItem item, OperatorFileHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    protected OperatorFileHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemOperatorFileBinding binding = ItemOperatorFileBinding.inflate(ViewExtensions.layoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new OperatorFileHolder(binding);
    }

    /**
     * Affects holders created after this call and later download clicks; holders that already
     * exist keep the menu callback they copied.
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
     * Binds one operator file row; the menu and selection callbacks are fixed at construction, and
     * the row always reports itself read-only.
     */
    public final class OperatorFileHolder extends MessageViewHolder<ItemOperatorFileBinding, MessageItem.OperatorFileItem> {
        private final ItemOperatorFileBinding binding;
        private final int layoutId;
        private final Function2<MessageAction, ru.mellelor.android.sdk.Message.Id, Unit> menuActionCallback;
        private final Function1<Boolean, Unit> selectionCallback;
        private final View rootView;
        /**
         * Set to true in the constructor and never changed, so isReadOnly is true for every file
         * row.
         */
        private final boolean selected;

        public OperatorFileHolder(ItemOperatorFileBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.selected = true;
            // Copies the adapter's current handlers once; a later setActionHandler or
            // setToggleHandler does not reach this holder.
            this.menuActionCallback = OperatorFileAdapter.this.getActionHandler();
            this.selectionCallback = OperatorFileAdapter.this.getToggleHandler();
            LinearLayout llFile = binding.llFile;
            Intrinsics.checkNotNullExpressionValue(llFile, "llFile");
            this.rootView = llFile;
            this.layoutId = LayoutIds.operatorFile;
        }

        // Requests saving the file of the given message.
        private static final Unit onDownloadClicked(OperatorFileAdapter adapter, MessageItem.OperatorFileItem item) {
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
        public void bindItem(ItemOperatorFileBinding binding, MessageItem.OperatorFileItem item) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(item, "item");
            OperatorFileAdapter adapter = OperatorFileAdapter.this;
            binding.tvTime.setText(item.getFormattedTime());
            binding.tvOperatorName.setText(item.getSenderName());
            binding.tvFileName.setText(item.getFileName());
            // The raw size from the item is turned into display text by
            // CacheFileWriter.formatSize.
            binding.tvFileSize.setText(CacheFileWriter.Companion.formatSize(item.getSize()));
            AppCompatImageView ivFileDownload = binding.ivFileDownload;
            Intrinsics.checkNotNullExpressionValue(ivFileDownload, "ivFileDownload");
            // Captures this bind's item, so a click saves the file shown now and not one shown
            // earlier in a recycled row.
            ViewExtensions.setOnClick(ivFileDownload, () -> onDownloadClicked(adapter, item));
            String avatarUrl = item.getAvatarUrl();
            // A null URL puts the placeholder back, so a recycled row never shows another
            // operator's avatar.
            if (avatarUrl != null) {
                AppCompatImageView ivOperatorAvatar = binding.ivOperatorAvatar;
                Intrinsics.checkNotNullExpressionValue(ivOperatorAvatar, "ivOperatorAvatar");
                loadAvatar(avatarUrl, ivOperatorAvatar, DrawableRes.operatorAvatarPlaceholder);
            } else {
                binding.ivOperatorAvatar.setImageResource(DrawableRes.operatorAvatarPlaceholder);
            }
        }
    }
}
