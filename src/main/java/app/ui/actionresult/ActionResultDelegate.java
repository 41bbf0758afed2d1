/*
 * Adapter delegate that renders each DocumentAction as a title and a coloured result line,
 * inflating its rows through InflateFunction.
 */
package app.ui.actionresult;

import actions.DocumentAction;

import adapter.BaseBindingAdapter;

import android.view.View;

import app.binding.ItemDialogBottomSheetAcitionResultBinding;

import items.ListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActionResultDelegate extends BaseBindingAdapter<DocumentAction, ItemDialogBottomSheetAcitionResultBinding> {
    public ActionResultDelegate() {
        super(InflateFunction.INSTANCE);
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> list, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // The check reads the element at position i of the list, not the item argument.
        return list.get(i) instanceof DocumentAction;
    }

    @Override
    protected void onBind(View view, DocumentAction model, ItemDialogBottomSheetAcitionResultBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(model, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.actionTitle.setText(model.getTitle());
        binding.actionResult.setText(model.getResult());
        // getResultColor() is used as a colour resource id and resolved through the view's
        // context.
        binding.actionResult.setTextColor(view.getContext().getColor(model.getResultColor()));
    }
}
