/*
 * Draws each action of an action bottom sheet as a row with an optional icon and a title, and runs
 * the action's click listener when the row is tapped. BaseBindingAdapter takes Inflater to create
 * the row binding, and it calls h to match list positions and bind to fill each row.
 */
package bottomsheet2;

import app.binding.ItemBottomSheetDialogActionBinding;
import app.binding2.ViewExtensions;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;
import ui.actiondialog.ActionDialogBottomSheetModel;

import adapter.BaseBindingAdapter;

public class ActionSheetAdapter extends BaseBindingAdapter<ActionDialogBottomSheetModel, ItemBottomSheetDialogActionBinding> {
    public ActionSheetAdapter() {
        super(Inflater.INSTANCE);
    }

    /**
     * Ignores the clicked view and runs the model's own click listener.
     */
    private static void runAction(ActionDialogBottomSheetModel item, View view) {
        item.getClickListener().invoke();
    }

    @Override
    protected boolean h(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return items.get(position) instanceof ActionDialogBottomSheetModel;
    }

    @Override
    protected void bind(View view, ActionDialogBottomSheetModel item, ItemBottomSheetDialogActionBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Number image = item.getImage();
        // The icon is set only when an image id is present; otherwise the icon view is hidden just
        // below.
        if (image != null) {
            int resId = image.intValue();
            binding.ivImage.setImageResource(resId);
        }
        AppCompatImageView ivImage = binding.ivImage;
        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
        // The icon is shown or hidden on every bind, so a recycled row without an image does not
        // show an old icon.
        ViewExtensions.setVisible(ivImage, item.getImage() != null);
        binding.tvTitle.setText(item.getTitle());
        // The listener is replaced on each bind, so a recycled row runs the action it shows now.
        view.setOnClickListener((v) -> runAction(item, v));
    }
}
