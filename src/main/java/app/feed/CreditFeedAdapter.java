/*
 * Binds credit rows of a feed into their item layout. It colors the name and info texts and shows
 * either an info line or an overdue card. The item writes its own overdue text through a
 * CreditOverdueBinder wrapped around tvOverdue. One button is shown only for repayable items that
 * are not closed, and its taps go to a replaceable callback. The base adapter calls matches to
 * choose this adapter, and the layout comes from CreditFeedInflater.INSTANCE.
 */
package app.feed;

import databinding.ItemCreditFeedBinding;

import product.account.CreditFeedItem;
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

public final class CreditFeedAdapter extends BaseBindingAdapter<CreditFeedItem, ItemCreditFeedBinding> {

    /**
     * Defaults to a no-op. The field is read when the repay button is tapped, so replacing it
     * affects rows that are already bound.
     */
    private Function1<? super CreditFeedItem, Unit> onOverdueClick = itModel -> {
        return Unit.INSTANCE;
    };

    public CreditFeedAdapter() {
        super(CreditFeedInflater.INSTANCE);
    }

    public final void setOnOverdueClick(Function1<? super CreditFeedItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onOverdueClick = function1;
    }

    @Override // adapter.BaseBindingAdapter
    protected boolean matches(ListItem item, List<ListItem> list, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // Tests the list element at position. The item argument is only null-checked.
        return list.get(position) instanceof CreditFeedItem;
    }

    /**
     * Fills the texts, then sets the overdue and info visibility, hands tvOverdue to the item, and
     * wires the repay button to the item bound in this call.
     */
    @Override // adapter.BaseBindingAdapter
    protected void bind(View view, final CreditFeedItem item, ItemCreditFeedBinding binding) {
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
        // getInfoText is called a second time for this check. The info line is hidden when that
        // text is empty or the item is overdue. For example, a non-empty text on an overdue item
        // stays hidden while cvOverdue is shown, so the two never appear together.
        ViewExtensions.setVisible(appCompatTextView2, item.getInfoText(context).length() > 0 && !item.isOverdue());
        MaterialCardView materialCardView = binding.layoutContent.cvOverdue;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "cvOverdue");
        ViewExtensions.setVisible(materialCardView, item.isOverdue());
        TextView appCompatTextView3 = binding.layoutContent.tvOverdue;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvOverdue");
        // The item decides whether to call the binder and with which string and spannable. The
        // binder then writes the result into tvOverdue.
        item.bindOverdueDebt(context, new CreditOverdueBinder(appCompatTextView3));
        FeedButtonView feedButtonView = binding.feedButton;
        feedButtonView.setOnLeftBtnClicked(() -> notifyOverdueClick(this, item));
        // The button is visible only when both conditions hold. For example, canRepay() true with
        // status CLOSED hides it. The click handler above is set either way.
        feedButtonView.setLeftBtnVisible(item.canRepay() && item.getStatus() != AccountStatus2.CLOSED);
    }

    /**
     * Reads the current onOverdueClick field when the tap happens and passes it the captured item.
     */
    private static final Unit notifyOverdueClick(CreditFeedAdapter this$0, CreditFeedItem item) {
        this$0.onOverdueClick.invoke(item);
        return Unit.INSTANCE;
    }

    /** The repay button's click (the same as setOnOverdueClick). */
    public final void setOnClick(Function1<? super CreditFeedItem, Unit> function1) {
        // Shares its field with setOnOverdueClick, so whichever setter runs last wins.
        setOnOverdueClick(function1);
    }
}
