package common;

import android.view.View;

import adapters.BaseBindingAdapter;

import databinding.ItemTokenSignKeyBinding;

import items.ListItem;

import java.util.List;

import keys.CloudKeyItem;

import kotlin.jvm.internal.Intrinsics;

import model.AbstractSelectSignKeyItemModel;

/**
 * Plain rows of the signing key picker: any key row the picker's other adapters don't take (not a
 * cloud key), shown by its title.
 */
public final class SimpleItemAdapter extends BaseBindingAdapter<AbstractSelectSignKeyItemModel, ItemTokenSignKeyBinding> {
    public SimpleItemAdapter() {
        super(ItemTokenSignKeyBinding::inflate);
    }

    @Override
    protected boolean matches(ListItem item, List<ListItem> items, int position) {
        ListItem row = items.get(position);
        return row instanceof AbstractSelectSignKeyItemModel && !(row instanceof CloudKeyItem);
    }

    @Override
    protected void bind(View view, AbstractSelectSignKeyItemModel item, ItemTokenSignKeyBinding binding) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.tvKeyName.setText(item.getTitle());
    }
}
