/*
 * Binds credit-line rows of a feed into their item layout: a colored name, a balance, an info
 * line, an overdue card whose text the item writes through a CreditLineOverdueBinder, and a
 * two-button bar. The left and right buttons report taps to two replaceable callbacks. Each button
 * is shown only when the item allows that action and its status is not CLOSED. The base adapter
 * chooses this adapter through matches, and CreditLineFeedInflater.INSTANCE supplies the layout.
 */
package app.feed;

import databinding.ItemCreditLineFeedBinding;

import product.account.CreditLineFeedItem;
import product.account.FeedItemText;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melrinia.mobile.presentation.component.compose.feed_button.FeedButtonView;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;

import app.settings2.AccountStatus2;

import adapter.BaseBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

public final class CreditLineFeedAdapter extends BaseBindingAdapter<CreditLineFeedItem, ItemCreditLineFeedBinding> {

    /**
     * Both callbacks start as no-ops and are read when a tap happens, so setting them after
     * binding still takes effect.
     */
    private Function1<? super CreditLineFeedItem, Unit> onLeftClick = itModel -> {
        return Unit.INSTANCE;
    };

    private Function1<? super CreditLineFeedItem, Unit> onRightClick = itModel -> {
        return Unit.INSTANCE;
    };

    public CreditLineFeedAdapter() {
        super(CreditLineFeedInflater.INSTANCE);
    }

    public final void setOnLeftClick(Function1<? super CreditLineFeedItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onLeftClick = function1;
    }

    public final void setOnRightClick(Function1<? super CreditLineFeedItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onRightClick = function1;
    }

    @Override // adapter.BaseBindingAdapter
    protected boolean matches(ListItem item, List<ListItem> list, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // Tests the list element at position rather than the item argument.
        return list.get(position) instanceof CreditLineFeedItem;
    }

    /**
     * Resolves the item's color once and uses it for the name and info texts. It then sets the
     * visibility of the info line, the overdue card and the two buttons from item state on each
     * call.
     */
    @Override // adapter.BaseBindingAdapter
    protected void bind(View view, final CreditLineFeedItem item, ItemCreditLineFeedBinding binding) {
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
        appCompatTextView.setText(FeedItemText.toText(item, context2, 0, 0, null, 14, null));
        binding.layoutContent.tvInfo.setTextColor(color);
        binding.layoutContent.tvInfo.setText(item.getInfoText(context));
        TextView appCompatTextView2 = binding.layoutContent.tvInfo;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvInfo");
        // Unlike the credit row, the info line depends only on non-empty text. It can therefore
        // appear together with the overdue card.
        ViewExtensions.setVisible(appCompatTextView2, item.getInfoText(context).length() > 0);
        MaterialCardView materialCardView = binding.layoutContent.cvOverdue;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "cvOverdue");
        ViewExtensions.setVisible(materialCardView, item.isOverdue());
        TextView appCompatTextView3 = binding.layoutContent.tvOverdue;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvOverdue");
        // The item chooses whether to call the binder and with what text. The binder writes into
        // tvOverdue.
        item.bindOverdueDebt(context, new CreditLineOverdueBinder(appCompatTextView3));
        FeedButtonView feedButtonView = binding.feedButton;
        feedButtonView.setOnLeftBtnClicked(() -> notifyLeftClick(this, item));
        feedButtonView.setOnRightBtnClicked(() -> notifyRightClick(this, item));
        // Each button needs its own permission plus a status other than CLOSED. For example,
        // canRepay() true, canDraw() false and status open shows only the left button.
        feedButtonView.setLeftBtnVisible(item.canRepay() && item.getStatus() != AccountStatus2.CLOSED);
        feedButtonView.setRightBtnVisible(item.canDraw() && item.getStatus() != AccountStatus2.CLOSED);
    }

    /**
     * Reads the current field when the tap happens. notifyRightClick below does the same for
     * onRightClick.
     */
    private static final Unit notifyLeftClick(CreditLineFeedAdapter this$0, CreditLineFeedItem item) {
        this$0.onLeftClick.invoke(item);
        return Unit.INSTANCE;
    }

    private static final Unit notifyRightClick(CreditLineFeedAdapter this$0, CreditLineFeedItem item) {
        this$0.onRightClick.invoke(item);
        return Unit.INSTANCE;
    }

    /** The draw button's click (the same as setOnRightClick). */
    public final void setOnClick(Function1<? super CreditLineFeedItem, Unit> function1) {
        // Writes the same field as setOnRightClick, so the later call replaces the earlier one.
        // setOnDetailsClick shares onLeftClick with setOnLeftClick in the same way.
        setOnRightClick(function1);
    }

    /** The repay button's click (the same as setOnLeftClick). */
    public final void setOnDetailsClick(Function1<? super CreditLineFeedItem, Unit> function1) {
        setOnLeftClick(function1);
    }
}
