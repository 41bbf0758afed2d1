/*
 * Binds account rows of a feed list into an inflated item layout and forwards taps on the
 * restriction card and two buttons to callbacks that callers can replace. The constructor gives
 * the base adapter AccountFeedInflater.INSTANCE as its layout factory. The base adapter uses
 * matches to choose this adapter for a position and bind to fill the views. The callback fields
 * start as no-ops and are read only when a tap happens, so a setter called after rows are bound
 * still affects later taps on those rows.
 */
package app.feed;

import databinding.ItemAccountFeedBinding;

import product.account.FeedItemText;
import product.account.ProductAccountItemModel;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;

import adapter.BaseBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

public final class AccountFeedAdapter extends BaseBindingAdapter<ProductAccountItemModel, ItemAccountFeedBinding> {

    /**
     * Default no-op callbacks, so a tap before any setter is called does nothing instead of
     * failing. The same pattern is used for the statement and replenish fields below.
     */
    private Function1<? super ProductAccountItemModel, Unit> onCardClick = itModel -> {
        return Unit.INSTANCE;
    };

    private Function1<? super ProductAccountItemModel, Unit> onStatementClick = itModel -> {
        return Unit.INSTANCE;
    };

    private Function1<? super ProductAccountItemModel, Unit> onReplenishClick = itModel -> {
        return Unit.INSTANCE;
    };

    public AccountFeedAdapter() {
        super(AccountFeedInflater.INSTANCE);
    }

    /**
     * Null is rejected by the Intrinsics check. The stored function is read later by
     * notifyCardClick each time the restriction card is tapped.
     */
    public final void setOnCardClick(Function1<? super ProductAccountItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onCardClick = function1;
    }

    public final void setOnStatementClick(Function1<? super ProductAccountItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onStatementClick = function1;
    }

    public final void setOnReplenishClick(Function1<? super ProductAccountItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onReplenishClick = function1;
    }

    /**
     * Tests the element at position in the list, not the item argument. The item argument is only
     * null-checked.
     */
    @Override // adapter.BaseBindingAdapter
    protected boolean matches(ListItem item, List<ListItem> list, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return list.get(position) instanceof ProductAccountItemModel;
    }

    /**
     * Resolves one color from the item's color resource and applies it to the name, info and
     * free-balance texts. Each optional view's visibility is set from an item flag on every call,
     * and click handlers capture this item so a tap reports the row that was bound last.
     */
    @Override // adapter.BaseBindingAdapter
    protected void bind(View view, final ProductAccountItemModel item, ItemAccountFeedBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Context context = binding.getRoot().getContext();
        // Fails with a NullPointerException if the binding root has no context, before any view is
        // touched.
        Intrinsics.checkNotNull(context);
        int colorRes = item.getColorRes();
        final int color = ContextExtensionsKt.getColorCompat(context, colorRes);
        binding.layoutContent.tvName.setText(item.getDisplayName(context));
        binding.layoutContent.tvName.setTextColor(color);
        TextView appCompatTextView = binding.layoutContent.tvBalance;
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The balance text is built with the context of the bound view rather than the binding
        // root's context used everywhere else in this method.
        appCompatTextView.setText(FeedItemText.toText(item, context2, 0, 0, null, 14, null));
        MaterialCardView materialCardView = binding.layoutContent.cvRestriction;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "cvRestriction");
        // The restriction card is shown only when the item has a blocked amount. Its click handler
        // is attached regardless, on the next line.
        ViewExtensions.setVisible(materialCardView, item.hasBlockedAmount());
        MaterialCardView materialCardView2 = binding.layoutContent.cvRestriction;
        Intrinsics.checkNotNullExpressionValue(materialCardView2, "cvRestriction");
        ViewExtensions.setOnClick(materialCardView2, () -> notifyCardClick(this, item));
        binding.layoutContent.tvBlockedAmount.setText(item.getBlockedAmountText(context));
        binding.layoutContent.tvInfo.setTextColor(color);
        binding.layoutContent.tvInfo.setText(item.getInfoText(context));
        TextView appCompatTextView2 = binding.layoutContent.tvInfo;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvInfo");
        // The info line keeps its text and color even when it is hidden. It is visible only when
        // item.hasOverdraft() is true.
        ViewExtensions.setVisible(appCompatTextView2, item.hasOverdraft());
        binding.layoutContent.tvFreeBalance.setTextColor(color);
        TextView appCompatTextView3 = binding.layoutContent.tvFreeBalance;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvFreeBalance");
        ViewExtensions.setVisible(appCompatTextView3, item.hasFreeBalance());
        binding.layoutContent.tvFreeBalance.setText(item.getFreeBalanceText(context));
        MaterialButton materialButton = binding.btnReplenish;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnReplenish");
        // Both button handlers are attached before visibility is decided, so a hidden button still
        // carries a handler for the current item.
        ViewExtensions.setOnClick(materialButton, () -> notifyReplenishClick(this, item));
        MaterialButton materialButton2 = binding.btnStatement;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "btnStatement");
        ViewExtensions.setOnClick(materialButton2, () -> notifyStatementClick(this, item));
        MaterialButton materialButton3 = binding.btnReplenish;
        Intrinsics.checkNotNullExpressionValue(materialButton3, "btnReplenish");
        // Each button's visibility follows one permission flag on the item: replenish follows the
        // create-replenish right and statement follows the read-statement right.
        ViewExtensions.setVisible(materialButton3, item.getHasCreateReplenishRight());
        MaterialButton materialButton4 = binding.btnStatement;
        Intrinsics.checkNotNullExpressionValue(materialButton4, "btnStatement");
        ViewExtensions.setVisible(materialButton4, item.getHasReadStatementRight());
    }

    /**
     * Reads the current onCardClick field at tap time and passes it the captured item. The two
     * helpers below do the same for the statement and replenish callbacks.
     */
    private static final Unit notifyCardClick(AccountFeedAdapter this$0, ProductAccountItemModel item) {
        this$0.onCardClick.invoke(item);
        return Unit.INSTANCE;
    }

    private static final Unit notifyStatementClick(AccountFeedAdapter this$0, ProductAccountItemModel item) {
        this$0.onStatementClick.invoke(item);
        return Unit.INSTANCE;
    }

    private static final Unit notifyReplenishClick(AccountFeedAdapter this$0, ProductAccountItemModel item) {
        this$0.onReplenishClick.invoke(item);
        return Unit.INSTANCE;
    }

    // The names the products feed screen sets the callbacks by.

    /** The restrictions (blocked amount) card's click. */
    public final void setOnRestrictionsClick(Function1<? super ProductAccountItemModel, Unit> function1) {
        // Stores function1 in onCardClick, so it replaces any callback set earlier through
        // setOnCardClick, and the reverse is also true.
        setOnCardClick(function1);
    }

    /** The replenish button's click. */
    public final void setOnMenuClick(Function1<? super ProductAccountItemModel, Unit> function1) {
        setOnReplenishClick(function1);
    }

    /** The statement button's click. */
    public final void setOnInfoClick(Function1<? super ProductAccountItemModel, Unit> function1) {
        setOnStatementClick(function1);
    }
}
