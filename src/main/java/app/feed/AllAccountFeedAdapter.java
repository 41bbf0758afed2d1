/*
 * Binds feed rows of type AllAccountFeedItem into their item layout. It shows only a colored name
 * and a balance text, and it has no click callbacks. AllAccountFeedInflater.INSTANCE is passed to
 * the base adapter as the layout factory. The base adapter then calls matches to choose this
 * adapter and bind to fill the views.
 */
package app.feed;

import databinding.ItemAllAccountFeedBinding;

import product.account.AllAccountFeedItem;
import product.account.FeedItemText;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import adapter.BaseBindingAdapter;

import app.binding2.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

public final class AllAccountFeedAdapter extends BaseBindingAdapter<AllAccountFeedItem, ItemAllAccountFeedBinding> {
    public AllAccountFeedAdapter() {
        super(AllAccountFeedInflater.INSTANCE);
    }

    @Override // adapter.BaseBindingAdapter
    protected boolean matches(ListItem item, List<ListItem> list, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // Checks the element at position in the list, not the item argument.
        return list.get(position) instanceof AllAccountFeedItem;
    }

    /**
     * Resolves the item's color resource once and applies it only to the name text. The balance
     * text keeps the color from the layout.
     */
    @Override // adapter.BaseBindingAdapter
    protected void bind(View view, AllAccountFeedItem item, ItemAllAccountFeedBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNull(context);
        int colorRes = item.getColorRes();
        int color = ContextExtensionsKt.getColorCompat(context, colorRes);
        binding.layoutContent.tvName.setText(item.getDisplayName(context));
        binding.layoutContent.tvName.setTextColor(color);
        TextView appCompatTextView = binding.layoutContent.tvBalance;
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The balance text uses the bound view's context, while the name uses the binding root's
        // context.
        appCompatTextView.setText(FeedItemText.toText(item, context2, 0, 0, null, 14, null));
    }
}
