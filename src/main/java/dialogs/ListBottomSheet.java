/*
 * Shows any RecyclerView adapter inside a bottom sheet, with an optional title given as a string
 * resource id. The adapter and title are kept only in fields, not in the fragment arguments, so
 * they exist only for sheets built with the adapter constructor.
 */
package dialogs;

import app.binding.DialogBottomSheetListBinding;
import app.binding2.ViewExtensions;
import bottomsheet.BindingBottomSheetFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ListBottomSheet<T extends RecyclerView.Adapter<?>> extends BindingBottomSheetFragment<DialogBottomSheetListBinding> {
    private final T adapter;
    /**
     * Null means the sheet has no title.
     */
    private final Integer titleRes;

        public ListBottomSheet(RecyclerView.Adapter adapter, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of the mask marks the title as omitted. With i = 2 the title is null whatever
            // num holds, and with i = 0 num is kept.
            this((T) adapter, (i & 2) != 0 ? null : num);
        }

    public ListBottomSheet(T adapter, Integer num) {
        super(ListInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
        this.titleRes = num;
    }

    /**
     * The form the fragment manager recreates the sheet with (rotation, restored process). Its
     * adapter stayed with the owner, so the recreated sheet closes (onViewCreated).
     */
    public ListBottomSheet() {
        super(ListInflater.INSTANCE);
        this.adapter = null;
        this.titleRes = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (this.adapter == null) dismiss();
        ((DialogBottomSheetListBinding) getBinding()).rvList.setAdapter(this.adapter);
        TextView tvTitle = ((DialogBottomSheetListBinding) getBinding()).tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        // The title view is visible only when a resource id was given and is hidden otherwise.
        ViewExtensions.setVisible(tvTitle, this.titleRes != null);
        Integer num = this.titleRes;
        if (num != null) {
            int intValue = num.intValue();
            ((DialogBottomSheetListBinding) getBinding()).tvTitle.setText(view.getContext().getString(intValue));
        }
    }
}
