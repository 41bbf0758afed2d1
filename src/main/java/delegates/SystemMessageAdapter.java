/*
 * Renders InfoItem messages in the chat list. isForViewType picks them by class,
 * onCreateViewHolder inflates the system message binding without attaching it, and
 * onBindViewHolder hands the item to the holder, which writes the message text and its formatted
 * time. Unlike OperatorMediaAdapter's holder, this one is a plain RecyclerView.ViewHolder with no
 * menu or selection callbacks.
 */
package delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemSystemMessageBinding;
import app.binding2.ViewExtensions;

import chat.message.MessageItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import items.ListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the chat's service messages (InfoItem: operator joined, chat closed, ...) as centred text
 * with its time. They have no menu.
 */
public final class SystemMessageAdapter extends AbsListItemAdapterDelegate<MessageItem.InfoItem, ListItem, SystemMessageAdapter.SystemMessageHolder> {

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // The item argument is only null-checked; the decision reads the list at position.
        return items.get(position) instanceof MessageItem.InfoItem;
    }

    @Override
    protected SystemMessageHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new SystemMessageHolder(ItemSystemMessageBinding.inflate(ViewExtensions.layoutInflater(parent), parent, false));
    }

    @Override
    protected void onBindViewHolder(MessageItem.InfoItem item, SystemMessageHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored, so any partial update rebinds both text fields.
        holder.bind(item);
    }

    public static final class SystemMessageHolder extends RecyclerView.ViewHolder {
        private final ItemSystemMessageBinding binding;

        public SystemMessageHolder(ItemSystemMessageBinding binding) {
            // The binding's root becomes the row's itemView; the binding is kept so bind can reach
            // its views.
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(MessageItem.InfoItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.tvMessage.setText(item.getMessage());
            binding.tvTime.setText(item.getFormattedTime());
        }
    }
}
