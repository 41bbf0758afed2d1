/*
 * View holder for one recipient row. It keeps its ItemRecipientBinding, and bindRecipient
 * underlines the name view and sets it to the recipient's name. RecipientAdapter creates it in
 * onCreateViewHolder and calls bindRecipient on every bind.
 */
package app.payment;

import app.binding.ItemRecipientBinding;

import android.graphics.Paint;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import model.recipient.RecipientItemModel;

import org.jetbrains.annotations.NotNull;

import app.base.holder.BaseViewHolder;

public final class RecipientViewHolder extends BaseViewHolder<RecipientItemModel, ItemRecipientBinding> {
    @NotNull
    private final ItemRecipientBinding binding;

    public RecipientViewHolder(@NotNull ItemRecipientBinding binding) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public void bindRecipient(@NotNull RecipientItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        TextView name = this.binding.tvName;
        // underline the name; the holder is reused, so the flag is set, not added
        name.setPaintFlags(name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Replaces any name left from the recipient this holder showed before.
        this.binding.tvName.setText(item.getName());
    }
}
