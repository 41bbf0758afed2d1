/*
 * List delegate binding BindingModel items with ListItemBinding, taking its layout and view ids
 * from shared constants.
 */
package app.list;

import delegates.BaseListItemDelegate;

import app.binding.ListItemBinding;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;

import android.content.Context;

import app.form.model.BindingModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDelegate extends BaseListItemDelegate<BindingModel, ListItemBinding> implements ItemWithViewId<BindingModel> {
    public ItemDelegate(Context context) {
        super(context);
        // The check runs after super has already received the context.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.LIST_ITEM;
    }

    @Override
    public int getViewId() {
        return ResourceIds.LIST_ITEM_VIEW;
    }
}
