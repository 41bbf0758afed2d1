/*
 * Renders operator image messages in the chat list. isForViewType accepts only image
 * OperatorFileItem entries, onCreateViewHolder inflates the media binding, and onBindViewHolder
 * passes the item to the holder. The adapter's two handlers are the state it shares with its
 * holders: a holder copies both when it is built, while the preview and download clicks read the
 * action handler again on each tap. bindItem and onLoadStateChanged are the hooks the holder
 * supplies to MessageViewHolder. bindItem fills the time, name and avatar and starts the preview
 * load, and onLoadStateChanged reacts to the load's progress.
 */
package delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.ItemOperatorMediaBinding;
import app.binding2.ViewExtensions;
import app.chat.ui.MessageViewHolder;
import app.resource.ids.DrawableRes;

import chat.message.MessageAction;
import chat.message.MessageItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.melrinia.mobile.R;

import items.ListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.mellelor.android.sdk.Message;

/**
 * Shows images sent by the operator as a preview (the file rows show other files): a tap on
 * the preview opens it full screen, the download icon saves it; a long press opens the message
 * menu.
 */
public final class OperatorMediaAdapter extends AbsListItemAdapterDelegate<MessageItem.OperatorFileItem, ListItem, OperatorMediaAdapter.OperatorMediaHolder> {
    /** Both do nothing until the screen sets its handlers (before the list creates rows). */
    private Function2<? super MessageAction, ? super Message.Id, Unit> actionHandler = (action, id) -> Unit.INSTANCE;
    /**
     * Given to each holder as its selection callback.
     */
    private Function1<? super Boolean, Unit> toggleHandler = shown -> Unit.INSTANCE;

    public final Function2<MessageAction, Message.Id, Unit> getActionHandler() {
        // The unchecked cast only narrows the stored wildcard type to the exact type the holder's
        // fields declare.
        return (Function2<MessageAction, Message.Id, Unit>) this.actionHandler;
    }

    public final Function1<Boolean, Unit> getToggleHandler() {
        return (Function1<Boolean, Unit>) this.toggleHandler;
    }

    /**
     * Rows already created keep the old handler as their menu callback, because the holder copies
     * it in its constructor. Only their preview and download clicks pick up the new one.
     */
    public final void setActionHandler(Function2<? super MessageAction, ? super Message.Id, Unit> handler) {
        Intrinsics.checkNotNullParameter(handler, "<set-?>");
        this.actionHandler = handler;
    }

    /**
     * Rows already created keep the toggle handler they copied when they were built.
     */
    public final void setToggleHandler(Function1<? super Boolean, Unit> handler) {
        Intrinsics.checkNotNullParameter(handler, "<set-?>");
        this.toggleHandler = handler;
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        ListItem listItem = items.get(position);
        // Checks both the class and isImage, so an OperatorFileItem that is not an image is not
        // taken here. The decision reads the list at position, not the item argument.
        return listItem instanceof MessageItem.OperatorFileItem && ((MessageItem.OperatorFileItem) listItem).isImage();
    }

    @Override
    protected void onBindViewHolder(MessageItem.OperatorFileItem item, OperatorMediaHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    protected OperatorMediaHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false, because RecyclerView attaches the row view itself.
        return new OperatorMediaHolder(ItemOperatorMediaBinding.inflate(ViewExtensions.layoutInflater(parent), parent, false));
    }

    public final class OperatorMediaHolder extends MessageViewHolder<ItemOperatorMediaBinding, MessageItem.OperatorFileItem> {
        private final Function2<MessageAction, Message.Id, Unit> menuActionCallback;
        private final Function1<Boolean, Unit> selectionCallback;
        private final View rootView;

        public OperatorMediaHolder(ItemOperatorMediaBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            // Copied once, at construction, so a later setActionHandler does not change this
            // holder's menu callback.
            this.menuActionCallback = OperatorMediaAdapter.this.getActionHandler();
            this.selectionCallback = OperatorMediaAdapter.this.getToggleHandler();
            // llMedia, not the binding's root, is what getRootView reports to MessageViewHolder.
            this.rootView = binding.llMedia;
        }

        @Override
        public Function2<MessageAction, Message.Id, Unit> getMenuActionCallback() {
            return this.menuActionCallback;
        }

        @Override
        public Function1<Boolean, Unit> getSelectionCallback() {
            return this.selectionCallback;
        }

        @Override
        public int getLayoutId() {
            return R.layout.operator_media;
        }

        @Override
        public View getRootView() {
            return this.rootView;
        }

        /** An image has no text to copy or edit. */
        @Override
        public boolean isReadOnly() {
            return true;
        }

        @Override
        public void bindItem(ItemOperatorMediaBinding binding, MessageItem.OperatorFileItem item) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(item, "item");
            binding.tvTime.setText(item.getFormattedTime());
            binding.tvOperatorName.setText(item.getSenderName());
            String avatarUrl = item.getAvatarUrl();
            // With no avatar URL the placeholder is set directly and nothing is loaded.
            if (avatarUrl != null) {
                AppCompatImageView ivOperatorAvatar = binding.ivOperatorAvatar;
                Intrinsics.checkNotNullExpressionValue(ivOperatorAvatar, "ivOperatorAvatar");
                loadAvatar(avatarUrl, ivOperatorAvatar, DrawableRes.operatorAvatarPlaceholder);
            } else {
                binding.ivOperatorAvatar.setImageResource(DrawableRes.operatorAvatarPlaceholder);
            }
            // The click handlers read the adapter's handler when clicked, so they act on this item.
            ViewExtensions.setOnClick(binding.ivPreview, () -> {
                getActionHandler().invoke(MessageAction.SHOW_FULLSCREEN, item.getId());
                return Unit.INSTANCE;
            });
            ViewExtensions.setOnClick(binding.ivFileDownload, () -> {
                getActionHandler().invoke(MessageAction.SAVE_FILE, item.getId());
                return Unit.INSTANCE;
            });
            String url = item.getUrl();
            // A null or empty URL skips loading and goes straight to ERROR, which hides the
            // progress and puts the file placeholder in the preview.
            if (url != null && url.length() > 0) {
                loadPreview(url, binding.ivPreview, binding);
            } else {
                onLoadStateChanged(LoadState.ERROR, binding);
            }
        }

        /** The progress shows while the preview loads; a failed load shows the placeholder. */
        @Override
        public void onLoadStateChanged(LoadState state, ItemOperatorMediaBinding binding) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(binding, "binding");
            // The progress is visible only for LOADING; every other state hides it. States other
            // than ERROR leave the preview's image as the load set it.
            ViewExtensions.setVisible(binding.imageProgress, state == LoadState.LOADING);
            if (state == LoadState.ERROR) {
                binding.ivPreview.setImageResource(DrawableRes.operatorQuoteFilePlaceholder);
            }
        }
    }
}
