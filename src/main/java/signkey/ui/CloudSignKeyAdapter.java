/*
 * Binds CloudSignKey items into rows inflated from ItemCloudSignKeyBinding. Each row gets the key
 * name, shows ivEncryptPassword only for password-protected keys, and forwards taps on
 * keyContainer to the onClick callback. matches tells the base adapter which positions hold a
 * CloudSignKey.
 */
package signkey.ui;

import databinding.ItemCloudSignKeyBinding;
import app.binding2.ViewExtensions;

import kotlin.Unit;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import signkeys.CloudSignKey;

import adapters.BaseBindingAdapter;

import items.ListItem;
public final class CloudSignKeyAdapter extends BaseBindingAdapter<CloudSignKey, ItemCloudSignKeyBinding> {
    private Function1<? super CloudSignKey, Unit> onClick;

    public CloudSignKeyAdapter() {
        super(ItemCloudSignKeyBinding::inflate);
        // Defaults to a no-op, so taps before setOnClick do nothing instead of hitting a null
        // callback.
        this.onClick = CloudSignKeyAdapter::ignoreClick;
    }

    private static final Unit ignoreClick(CloudSignKey it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public final void setOnClick(Function1<? super CloudSignKey, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "<set-?>");
        this.onClick = onClick;
    }

    @Override
    protected boolean matches(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the element at position in items; the item argument is only null-checked.
        return items.get(position) instanceof CloudSignKey;
    }

    @Override
    protected void bind(View view, CloudSignKey item, ItemCloudSignKeyBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.tvKeyName.setText(item.getKeyName());
        CloudSignKeyAdapter adapter = this;
        // A new listener is set on each bind and captures this row's item. notifyClick reads
        // onClick when the tap happens, so a callback set later still applies to rows already
        // bound.
        binding.keyContainer.setOnClickListener(clicked -> notifyClick(adapter, item, clicked));
        ImageView ivEncryptPassword = binding.ivEncryptPassword;
        Intrinsics.checkNotNullExpressionValue(ivEncryptPassword, "ivEncryptPassword");
        // Set on every bind from isPasswordProtected, so a reused row shows the icon only if its
        // current key is password-protected.
        ViewExtensions.setVisible(ivEncryptPassword, item.isPasswordProtected());
    }

    private static final void notifyClick(CloudSignKeyAdapter adapter, CloudSignKey item, View it) {
        adapter.onClick.invoke(item);
    }
}
