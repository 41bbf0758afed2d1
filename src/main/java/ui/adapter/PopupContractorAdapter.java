/*
 * Dropdown adapter over PopupItem that draws each row from its own list with data binding.
 * getLabel reads the adapter's stored items through getItem, while getView reads the list passed
 * to the constructor; these are two separate sources. Each row shows a divider below it except the
 * last row in that list.
 */
package ui.adapter;

import app.binding.PopupItemBinding;
import app.resource.ids.LayoutIds;

import ui.model.PopupItem;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.binding2.ViewExtensions;

import app.ui.labels.LabelListAdapter;

public final class PopupContractorAdapter extends ArrayAdapter<PopupItem> implements LabelListAdapter {

    /**
     * This is the list getView draws from and the list the divider check measures against.
     */
    private final List<PopupItem> items;

    public PopupContractorAdapter(List<PopupItem> items, Context viewContext, int resource) {
        super(viewContext, resource);
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(viewContext, "viewContext");
        this.items = items;
    }

    @Override
    public CharSequence getLabel(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        PopupItem item = getItem(position);
        String label = item != null ? item.getLabel() : null;
        return label == null ? "" : label;
    }

    @Override
    public View getView(int position, View overriding, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The recycled view is never reused; every call inflates a fresh binding that is not
        // attached to parent, so the list view attaches it itself.
        PopupItemBinding popupItemBinding = (PopupItemBinding) DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            LayoutIds.POPUP_ITEM,
            parent,
            false
        );
        // The position indexes the constructor's list, so it must be within that list's size.
        popupItemBinding.setItem(items.get(position));
        // With three items the last index is 2, so the divider shows at positions 0 and 1 and is
        // hidden at 2.
        View viewPopupDivider = popupItemBinding.viewPopupDivider;
        Intrinsics.checkNotNullExpressionValue(viewPopupDivider, "viewPopupDivider");
        // The divider is hidden after the last item.
        ViewExtensions.setVisible(viewPopupDivider, CollectionsKt.getLastIndex(this.items) != position);
        View root = popupItemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
