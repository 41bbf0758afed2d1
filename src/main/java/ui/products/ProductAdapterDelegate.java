/*
 * Binds feed items that expose FeedItemText, such as accounts, credits and loans, to a product
 * card row. It exposes two replaceable callbacks: one for taps on the card and one for the
 * corporate-cards button on account rows. bind works through the row in fixed stages: card style,
 * currency icon and symbol overlay, name and balance, click handlers, and finally a
 * closed-versus-open section deciding which of the balance, close date, restriction and
 * payment-info lines show. Because rows are recycled, each optional view's visibility is set on
 * every path. Both callbacks default to no-ops.
 */
package ui.products;

import app.binding.ItemProductBinding;

import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;

import app.corp.card.ObdeDexItemModel;

import app.resource.ids.ColorRes;
import app.resource.ids.DrawableRes;
import app.resource.ids.StringRes;
import app.resource.ids.StyleRes;

import product.account.AllAccountFeedItem;
import product.account.CreditFeedItem;
import product.account.FeedItemText;
import product.account.LoanFeedItem;
import product.account.PaymentOperation;
import product.account.ProductAccountItemModel;

import kotlin.Unit;

import app.util.ConstantsLookup;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.ui.util.AllowedAccounts;

import items.ListItem;
import adapter.BaseBindingAdapter;

public final class ProductAdapterDelegate extends BaseBindingAdapter<FeedItemText, ItemProductBinding> {
    /**
     * Receives the card container along with the item; bind sets the container's transition name
     * to the item id before wiring this callback.
     */
    private Function2<? super ShadowCardLayout, ? super FeedItemText, Unit> onCardClick;
    /**
     * Receives an account's attached corporate cards and its account name.
     */
    private Function2<? super List<ObdeDexItemModel>, ? super String, Unit> onCorpCardsClick;

    public ProductAdapterDelegate() {
        super(ProductAdapterDelegate$ProductItemInflater.INSTANCE);
        this.onCorpCardsClick = (cards, accountName) -> defaultCorpCardsClick(cards, accountName);
        this.onCardClick = (layout, cardItem) -> defaultCardClick(layout, cardItem);
    }

    /**
     * Ignores its arguments but still throws NullPointerException if either is null.
     */
    private static final Unit defaultCorpCardsClick(List cards, String accountName) {
        Intrinsics.checkNotNullParameter(cards, "<unused var>");
        Intrinsics.checkNotNullParameter(accountName, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * Looks up onCardClick when tapped, so setOnCardClick also affects rows bound before it was
     * called.
     */
    private static final Unit onCardClicked(ProductAdapterDelegate delegate, ItemProductBinding binding, FeedItemText item) {
        Function2 cardClick = delegate.onCardClick;
        ShadowCardLayout sclContainer = binding.sclContainer;
        Intrinsics.checkNotNullExpressionValue(sclContainer, "sclContainer");
        cardClick.invoke(sclContainer, item);
        return Unit.INSTANCE;
    }

    private static final Unit onCorpCardsClicked(ProductAdapterDelegate delegate, FeedItemText item) {
        Function2 corpCardsClick = delegate.onCorpCardsClick;
        // The cast holds because bind attaches this handler only to ProductAccountItemModel items.
        ProductAccountItemModel accountItem = (ProductAccountItemModel) item;
        corpCardsClick.invoke(accountItem.getAttachedCorpCards(), accountItem.getAccountName());
        return Unit.INSTANCE;
    }

    private static final Unit defaultCardClick(ShadowCardLayout layout, FeedItemText cardItem) {
        Intrinsics.checkNotNullParameter(layout, "<unused var>");
        Intrinsics.checkNotNullParameter(cardItem, "<unused var>");
        return Unit.INSTANCE;
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Any FeedItemText at position qualifies; bind itself tells the subtypes apart with
        // instanceof checks.
        return items.get(position) instanceof FeedItemText;
    }

    @Override
    protected void bind(View $this$bind, FeedItemText item, ItemProductBinding binding) {
        Intrinsics.checkNotNullParameter($this$bind, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Mask 61 keeps every style argument at its default except the colour
        if (item instanceof AllAccountFeedItem) {
            ShadowCardLayout.applyStyle$default(binding.sclContainer, 0, ContextExtensionsKt.getColorCompat($this$bind.getContext(), ColorRes.allAccountsCard), 0, 0.0f, 0.0f, 0, 61, null);
        }
        else {
            // Mask 63 is 61 plus the colour bit (value 2), so all six style arguments take their
            // defaults, restoring a recycled card that last showed the all-accounts colour.
            ShadowCardLayout.applyStyle$default(binding.sclContainer, 0, 0, 0, 0.0f, 0.0f, 0, 63, null);
        }
        Integer iconRes = item.getCurrencyIconRes();
        TextView tvProductIcTitle = binding.tvProductIcTitle;
        Intrinsics.checkNotNullExpressionValue(tvProductIcTitle, "tvProductIcTitle");
        // Hidden first so that only the blank-icon path below can reveal the symbol overlay.
        ViewExtensions.setVisible(tvProductIcTitle, false);
        if (iconRes != null) {
            FrameLayout flProductCurrency = binding.flProductCurrency;
            Intrinsics.checkNotNullExpressionValue(flProductCurrency, "flProductCurrency");
            ViewExtensions.setVisible(flProductCurrency, true);
            ImageView ivProductIcon = binding.ivProductIcon;
            // The currency frame is visible and the image shows the item's own icon resource.
            ivProductIcon.setImageDrawable(ContextExtensionsKt.getDrawableCompat($this$bind.getContext(), iconRes.intValue()));
            if (item instanceof ProductAccountItemModel) {
                int drawableRes = DrawableRes.currencyIconBlank;
                // The blank currency icon gets the currency symbol drawn over it
                if (iconRes.intValue() == drawableRes) {
                    // The symbol can be null; the test below then picks the multi-character style,
                    // and a null text leaves the overlay empty.
                    String iconText = AllowedAccounts.INSTANCE.getSymbol(((ProductAccountItemModel) item).getCurrency());
                    TextView iconTitleView = binding.tvProductIcTitle;
                    // For example, a one-character symbol gets the single-character text style,
                    // while a symbol of two or more characters, or none, gets the multi-character
                    // style.
                    boolean isSingleChar = iconText != null && iconText.length() == 1;
                    iconTitleView.setTextAppearance(isSingleChar ? StyleRes.currencyIconTextSingle : StyleRes.currencyIconTextMulti);
                    iconTitleView.setTextColor($this$bind.getContext().getColor(ColorRes.currencyIconText));
                    iconTitleView.setText(iconText);
                    TextView tvProductIcTitle_1 = binding.tvProductIcTitle;
                    Intrinsics.checkNotNullExpressionValue(tvProductIcTitle_1, "tvProductIcTitle");
                    ViewExtensions.setVisible(tvProductIcTitle_1, true);
                }
                else {
                    TextView tvProductIcTitle_2 = binding.tvProductIcTitle;
                    Intrinsics.checkNotNullExpressionValue(tvProductIcTitle_2, "tvProductIcTitle");
                    ViewExtensions.setVisible(tvProductIcTitle_2, false);
                }
            }
            else {
                TextView tvProductIcTitle_3 = binding.tvProductIcTitle;
                Intrinsics.checkNotNullExpressionValue(tvProductIcTitle_3, "tvProductIcTitle");
                ViewExtensions.setVisible(tvProductIcTitle_3, false);
            }
        }
        else {
            // Without an icon the whole currency frame is hidden; the image view keeps its
            // previous drawable but is not shown.
            FrameLayout flProductCurrency_1 = binding.flProductCurrency;
            Intrinsics.checkNotNullExpressionValue(flProductCurrency_1, "flProductCurrency");
            ViewExtensions.setVisible(flProductCurrency_1, false);
        }
        // Title and subtitle colours come from the item, so each feed type controls the tint of
        // its own text.
        binding.tvProductName.setTextColor(ContextExtensionsKt.getColorCompat($this$bind.getContext(), item.getTitleColorRes()));
        TextView textView = binding.tvPaymentInfo;
        Context context = $this$bind.getContext();
        textView.setTextColor(ContextExtensionsKt.getColorCompat(context, item.getSubtitleColorRes()));
        binding.tvProductName.setText(item.getDisplayName($this$bind.getContext()));
        // Mask 8 sets only bit 3, so just the fourth argument, passed here as null, falls back to
        // its default; the two colour resources style the primary and secondary parts of the
        // balance.
        binding.tvProductBalance.setText(FeedItemText.getBalanceText$default(item, $this$bind.getContext(), ColorRes.balancePrimary, ColorRes.balanceSecondary, null, 8, null));
        // Ties the card's transition name to the item id; onCardClicked later hands this container
        // to the listener.
        binding.sclContainer.setTransitionName(item.id().toString());
        ShadowCardLayout sclContainer = binding.sclContainer;
        Intrinsics.checkNotNullExpressionValue(sclContainer, "sclContainer");
        // The lambda captures this bind's binding and item, so a tap reports the item currently
        // shown in the row.
        ViewExtensions.setOnClick(sclContainer, () -> onCardClicked(this, binding, item));
        ImageButton imageButton;
        // Only account items carry corporate cards; for others the button is hidden.
        if (item instanceof ProductAccountItemModel) {
            imageButton = binding.ibObdeDex;
            Intrinsics.checkNotNullExpressionValue(imageButton, "ibObdeDex");
            ViewExtensions.setOnClickListener(imageButton, () -> onCorpCardsClicked(this, item));
            ImageButton ibObdeDex = binding.ibObdeDex;
            Intrinsics.checkNotNullExpressionValue(ibObdeDex, "ibObdeDex");
            // Shown only when the account has at least one attached card; an empty list hides it.
            ViewExtensions.setVisible(ibObdeDex, !((ProductAccountItemModel) item).getAttachedCorpCards().isEmpty());
        }
        else {
            imageButton = binding.ibObdeDex;
            Intrinsics.checkNotNullExpressionValue(imageButton, "ibObdeDex");
            ViewExtensions.setVisible(imageButton, false);
        }
        // Closed products replace the balance with a close date and hide both the restriction and
        // payment-info lines.
        if (item.isClosed()) {
            TextView tvProductBalance = binding.tvProductBalance;
            Intrinsics.checkNotNullExpressionValue(tvProductBalance, "tvProductBalance");
            ViewExtensions.setVisible(tvProductBalance, false);
            TextView tvCloseDate = binding.tvCloseDate;
            Intrinsics.checkNotNullExpressionValue(tvCloseDate, "tvCloseDate");
            ViewExtensions.setVisible(tvCloseDate, true);
            TextView textView_1 = binding.tvCloseDate;
            // item.getClosedDate() is the single format argument substituted into the
            // productClosedOn string.
            String string = $this$bind.getContext().getString(StringRes.productClosedOn, new Object[] {item.getClosedDate()});
            textView_1.setText(string);
            // Cleared as well as hidden, so a later bind that shows this line starts without old
            // text.
            binding.tvProductRestriction.setText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            TextView tvProductRestriction = binding.tvProductRestriction;
            Intrinsics.checkNotNullExpressionValue(tvProductRestriction, "tvProductRestriction");
            ViewExtensions.setVisible(tvProductRestriction, false);
            TextView tvPaymentInfo = binding.tvPaymentInfo;
            Intrinsics.checkNotNullExpressionValue(tvPaymentInfo, "tvPaymentInfo");
            ViewExtensions.setVisible(tvPaymentInfo, false);
        }
        else {
            TextView tvProductBalance_1 = binding.tvProductBalance;
            Intrinsics.checkNotNullExpressionValue(tvProductBalance_1, "tvProductBalance");
            ViewExtensions.setVisible(tvProductBalance_1, true);
            TextView tvCloseDate_1 = binding.tvCloseDate;
            Intrinsics.checkNotNullExpressionValue(tvCloseDate_1, "tvCloseDate");
            ViewExtensions.setVisible(tvCloseDate_1, false);
            // For accounts the restriction line carries the blocked-amount text and shows only
            // when hasBlockedAmount is true; payment info shows only when hasOverdraft is true.
            if (item instanceof ProductAccountItemModel) {
                TextView tvProductRestriction_1 = binding.tvProductRestriction;
                Intrinsics.checkNotNullExpressionValue(tvProductRestriction_1, "tvProductRestriction");
                tvProductRestriction_1.setText(((ProductAccountItemModel) item).getBlockedAmountText($this$bind.getContext()));
                TextView tvProductRestriction_2 = binding.tvProductRestriction;
                Intrinsics.checkNotNullExpressionValue(tvProductRestriction_2, "tvProductRestriction");
                ViewExtensions.setVisible(tvProductRestriction_2, ((ProductAccountItemModel) item).hasBlockedAmount());
                TextView textView_2 = binding.tvPaymentInfo;
                Context context_1 = $this$bind.getContext();
                Intrinsics.checkNotNullExpressionValue(context_1, "getContext(...)");
                textView_2.setText(((ProductAccountItemModel) item).getPaymentInfo(context_1));
                TextView tvPaymentInfo_1 = binding.tvPaymentInfo;
                Intrinsics.checkNotNullExpressionValue(tvPaymentInfo_1, "tvPaymentInfo");
                ViewExtensions.setVisible(tvPaymentInfo_1, ((ProductAccountItemModel) item).hasOverdraft());
            }
            else {
                binding.tvProductRestriction.setText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
                TextView tvProductRestriction_3 = binding.tvProductRestriction;
                Intrinsics.checkNotNullExpressionValue(tvProductRestriction_3, "tvProductRestriction");
                ViewExtensions.setVisible(tvProductRestriction_3, false);
                TextView tvPaymentInfo_2 = binding.tvPaymentInfo;
                Intrinsics.checkNotNullExpressionValue(tvPaymentInfo_2, "tvPaymentInfo");
                ViewExtensions.setVisible(tvPaymentInfo_2, false);
            }
            // Runs after the account block. If an item is also a PaymentOperation, the settings
            // here override the restriction and payment-info settings made above, so this order
            // must be kept.
            if (item instanceof PaymentOperation) {
                // This description becomes the payment-info text and, for non-credit, non-loan
                // operations, also decides that line's visibility.
                CharSequence overdueDebt = ((PaymentOperation) item).getDescription($this$bind.getContext());
                binding.tvPaymentInfo.setText(overdueDebt);
                TextView tvProductRestriction_4 = binding.tvProductRestriction;
                Intrinsics.checkNotNullExpressionValue(tvProductRestriction_4, "tvProductRestriction");
                ViewExtensions.setVisible(tvProductRestriction_4, ((PaymentOperation) item).hasRestriction());
                PaymentOperation paymentOperation = (PaymentOperation)item;
                Context context_2 = $this$bind.getContext();
                Intrinsics.checkNotNullExpressionValue(context_2, "getContext(...)");
                TextView tvProductRestriction_5 = binding.tvProductRestriction;
                Intrinsics.checkNotNullExpressionValue(tvProductRestriction_5, "tvProductRestriction");
                // The restriction text is not set directly: formatOverdueDebt gets a setter bound
                // to this TextView and writes the overdue-debt text through it.
                OverdueDebtTextSetter overdueDebtTextSetter = new OverdueDebtTextSetter(tvProductRestriction_5);
                paymentOperation.formatOverdueDebt(context_2, overdueDebtTextSetter);
                // For credits and loans the two lines are mutually exclusive: hasRestriction true
                // shows the restriction and hides payment info, and false does the reverse.
                if (item instanceof CreditFeedItem || item instanceof LoanFeedItem) {
                    TextView tvPaymentInfo_3 = binding.tvPaymentInfo;
                    Intrinsics.checkNotNullExpressionValue(tvPaymentInfo_3, "tvPaymentInfo");
                    ViewExtensions.setVisible(tvPaymentInfo_3, !((PaymentOperation) item).hasRestriction());
                }
                else {
                    TextView tvPaymentInfo_4 = binding.tvPaymentInfo;
                    Intrinsics.checkNotNullExpressionValue(tvPaymentInfo_4, "tvPaymentInfo");
                    // Other payment operations show payment info whenever the description is
                    // non-empty; a null description would make length() throw here.
                    ViewExtensions.setVisible(tvPaymentInfo_4, overdueDebt.length() > 0);
                }
            }
        }
    }

    /**
     * Null is rejected. onCorpCardsClicked looks up the field at tap time, so rows already bound
     * use the new listener on their next tap.
     */
    public final void setOnCorpCardsClick(Function2<? super List<ObdeDexItemModel>, ? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onCorpCardsClick = listener;
    }

    /**
     * Null is rejected. onCardClicked looks up the field when tapped, so existing rows pick up the
     * replacement without being rebound.
     */
    public final void setOnCardClick(Function2<? super ShadowCardLayout, ? super FeedItemText, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onCardClick = listener;
    }
}
