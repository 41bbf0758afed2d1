package items;

import android.view.View;

import adapters.BaseBindingAdapter;

import databinding.ItemCloudSignKeyBinding;

import java.util.List;

import keys.CloudKeyItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows for signing keys kept on the bank's server (cloud keys): the key's title; a tap on the row
 * passes the key to the click listener.
 */
public final class ServerSignKeyAdapter extends BaseBindingAdapter<CloudKeyItem, ItemCloudSignKeyBinding> {
    private Function1<? super CloudKeyItem, Unit> onClick = item -> Unit.INSTANCE;

    public ServerSignKeyAdapter() {
        super(ItemCloudSignKeyBinding::inflate);
    }

    public final void setOnClick(Function1<? super CloudKeyItem, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "<set-?>");
        this.onClick = onClick;
    }

    @Override
    protected boolean matches(ListItem item, List<ListItem> items, int position) {
        return items.get(position) instanceof CloudKeyItem;
    }

    @Override
    protected void bind(View view, CloudKeyItem item, ItemCloudSignKeyBinding binding) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.tvKeyName.setText(item.getTitle());
        // The listener reads onClick at tap time, so a later setOnClick also covers bound rows.
        binding.keyContainer.setOnClickListener(clicked -> this.onClick.invoke(item));
    }
}
