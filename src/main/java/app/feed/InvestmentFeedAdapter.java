/*
 * Binds investment rows of a feed into their item layout: a colored name, a balance, and replenish
 * and withdraw buttons. Each button's visibility comes from a combination of item flags, and its
 * taps go to a replaceable callback. InvestmentFeedInflater.INSTANCE supplies the layout, and the
 * base adapter calls matches and then bind. Callbacks are looked up when a tap happens, so setters
 * also affect rows that are already bound.
 */
package app.feed;

import databinding.ItemInvestmentFeedBinding;

import product.account.FeedItemText;
import product.account.InvestmentFeedItem;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;

import adapter.BaseBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

public final class InvestmentFeedAdapter extends BaseBindingAdapter<InvestmentFeedItem, ItemInvestmentFeedBinding> {

    /**
     * No-op defaults for both buttons, so taps before any setter is called do nothing.
     */
    private Function1<? super InvestmentFeedItem, Unit> onReplenishClick = itModel -> {
        return Unit.INSTANCE;
    };

    private Function1<? super InvestmentFeedItem, Unit> onWithdrawClick = itModel -> {
        return Unit.INSTANCE;
    };

    public InvestmentFeedAdapter() {
        super(InvestmentFeedInflater.INSTANCE);
    }

    public final void setOnReplenishClick(Function1<? super InvestmentFeedItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onReplenishClick = function1;
    }

    public final void setOnWithdrawClick(Function1<? super InvestmentFeedItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onWithdrawClick = function1;
    }

    @Override // adapter.BaseBindingAdapter
    protected boolean matches(ListItem item, List<ListItem> list, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // Tests the list element at position, not the item argument.
        return list.get(position) instanceof InvestmentFeedItem;
    }

    /**
     * Fills the name and balance, attaches both click handlers for this item, and then decides
     * each button's visibility. The handlers stay attached on hidden buttons.
     */
    @Override // adapter.BaseBindingAdapter
    protected void bind(View view, final InvestmentFeedItem item, ItemInvestmentFeedBinding binding) {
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
        // The balance uses the bound view's context. The name uses the binding root's context.
        appCompatTextView.setText(FeedItemText.toText(item, context2, 0, 0, null, 14, null));
        MaterialButton materialButton = binding.btnReplenish;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnReplenish");
        ViewExtensions.setOnClick(materialButton, () -> notifyReplenishClick(this, item));
        MaterialButton materialButton2 = binding.btnWithdraw;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "btnWithdraw");
        ViewExtensions.setOnClick(materialButton2, () -> notifyWithdrawClick(this, item));
        MaterialButton materialButton3 = binding.btnReplenish;
        Intrinsics.checkNotNullExpressionValue(materialButton3, "btnReplenish");
        // All three flags must be true. For example, canReplenish() and isFundsAvailable() true
        // but isOpen() false hides the button.
        ViewExtensions.setVisible(materialButton3, item.canReplenish() && item.isFundsAvailable() && item.isOpen());
        MaterialButton materialButton4 = binding.btnWithdraw;
        Intrinsics.checkNotNullExpressionValue(materialButton4, "btnWithdraw");
        // At least one withdraw mode is required, plus cash withdrawal and an open item. For
        // example, partial false, full true, cash true and open true shows the button.
        ViewExtensions.setVisible(materialButton4, (item.isPartialWithdraw() || item.isFullWithdraw()) && item.canWithdrawCash() && item.isOpen());
    }

    /**
     * Reads the current onReplenishClick when the tap happens. notifyWithdrawClick below reads
     * onWithdrawClick the same way.
     */
    private static final Unit notifyReplenishClick(InvestmentFeedAdapter this$0, InvestmentFeedItem item) {
        this$0.onReplenishClick.invoke(item);
        return Unit.INSTANCE;
    }

    private static final Unit notifyWithdrawClick(InvestmentFeedAdapter this$0, InvestmentFeedItem item) {
        this$0.onWithdrawClick.invoke(item);
        return Unit.INSTANCE;
    }

    // The names the products feed screen sets the callbacks by.

    /** The replenish button's click. */
    public final void setOnMenuClick(Function1<? super InvestmentFeedItem, Unit> function1) {
        // Writes the same field as setOnReplenishClick, and setOnInfoClick shares the field of
        // setOnWithdrawClick, so the later call of each pair wins.
        setOnReplenishClick(function1);
    }

    /** The withdraw button's click. */
    public final void setOnInfoClick(Function1<? super InvestmentFeedItem, Unit> function1) {
        setOnWithdrawClick(function1);
    }
}
