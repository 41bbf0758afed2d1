/*
 * Binds TokenSignKey items into rows inflated from ItemTokenSignKeyBinding: each row gets the key
 * name, and taps on keyContainer go to the onClick callback. Unlike the cloud-key adapter, it
 * shows no password indicator.
 */
package signkey.ui;

import databinding.ItemTokenSignKeyBinding;

import kotlin.Unit;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import signkeys.TokenSignKey;

import adapters.BaseBindingAdapter;

import items.ListItem;
public final class TokenSignKeyAdapter extends BaseBindingAdapter<TokenSignKey, ItemTokenSignKeyBinding> {
    private Function1<? super TokenSignKey, Unit> onClick;

    public TokenSignKeyAdapter() {
        super(ItemTokenSignKeyBinding::inflate);
        // Defaults to a no-op, so taps before setOnClick do nothing instead of hitting a null
        // callback.
        this.onClick = TokenSignKeyAdapter::ignoreClick;
    }

    private static final Unit ignoreClick(TokenSignKey it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public final void setOnClick(Function1<? super TokenSignKey , Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "<set-?>");
        this.onClick = onClick;
    }

    @Override
    protected boolean matches(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the element at position in items; the item argument is only null-checked.
        return items.get(position) instanceof TokenSignKey;
    }

    @Override
    protected void bind(View view, TokenSignKey item, ItemTokenSignKeyBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.tvKeyName.setText(item.getKeyName());
        TokenSignKeyAdapter adapter = this;
        // A new listener is set on each bind and captures this row's item. notifyClick reads
        // onClick when the tap happens, so a callback set later still applies to rows already
        // bound.
        binding.keyContainer.setOnClickListener(clicked -> notifyClick(adapter, item, clicked));
    }

    private static final void notifyClick(TokenSignKeyAdapter adapter, TokenSignKey item, View it) {
        adapter.onClick.invoke(item);
    }
}
