/*
 * RecyclerView adapter for a list of RecipientItemModel rows. Each row is inflated from
 * ItemRecipientBinding and filled by RecipientViewHolder. The list starts empty and is replaced as
 * a whole by setRecipients, which refreshes every row. A click looks up the recipient at its
 * position and passes it to onRecipientClick, a no-op until setOnRecipientClick is called.
 */
package app.payment;

import app.binding.ItemRecipientBinding;

import app.binding2.ViewExtensions;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import model.recipient.RecipientItemModel;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class RecipientAdapter extends RecyclerView.Adapter<RecipientViewHolder> {
    /**
     * Stores the caller's list by reference. The adapter learns of changes only through
     * setRecipients.
     */
    private List<RecipientItemModel> recipients;
    @NotNull
    private Function1<? super RecipientItemModel, Unit> onRecipientClick;

    public RecipientAdapter() {
        this.onRecipientClick = RecipientAdapter::ignoreClick;
        this.recipients = CollectionsKt.emptyList();
    }

    @Override
    public void onBindViewHolder(@NotNull RecipientViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecipientItemModel recipient = this.recipients.get(position);
        holder.bindRecipient(recipient);
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The click handler captures this bind's position. dispatchClick reads recipients only
        // when the click happens, so it reports whatever recipient sits at that index then.
        ViewExtensions.setOnClick(itemView, () -> dispatchClick(this, position));
    }

    @NotNull
    @Override
    public RecipientViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemRecipientBinding binding = ItemRecipientBinding.inflate(ViewExtensions.getInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new RecipientViewHolder(binding);
    }

    public final void setOnRecipientClick(@NotNull Function1<? super RecipientItemModel, Unit> onRecipientClick) {
        Intrinsics.checkNotNullParameter(onRecipientClick, "<set-?>");
        this.onRecipientClick = onRecipientClick;
    }

    public final void setRecipients(@NotNull List<RecipientItemModel> recipientList) {
        Intrinsics.checkNotNullParameter(recipientList, "recipientList");
        this.recipients = recipientList;
        // Rebinds all visible rows, which also re-registers their click handlers with the current
        // positions.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.recipients.size();
    }

    private static final Unit dispatchClick(RecipientAdapter this$0, int position) {
        // get throws IndexOutOfBoundsException if the list has shrunk below the captured position.
        this$0.onRecipientClick.invoke(this$0.recipients.get(position));
        return Unit.INSTANCE;
    }

    private static final Unit ignoreClick(RecipientItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
