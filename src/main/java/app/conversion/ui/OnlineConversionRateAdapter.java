/*
 * Binds each online currency conversion rate item into a row that shows the currency pair, the buy
 * and sell rates with trend arrows and colours, and a selectable buy or sell side. bind works out
 * from zero and non-zero rates which panels are visible. It then either draws the rates, wires the
 * click handlers and restores the stored selection, or shows the unavailable panel. Taps do not
 * change the item in place: selectBuy and selectSell repaint the backgrounds and pass a copy of
 * the item with the chosen operation to onItemChanged, while unavailable taps send the item's
 * message to onCurrencyClick. Both callbacks do nothing until the setters replace them.
 */
package app.conversion.ui;

import app.binding.ConversionRateItemBinding;

import app.resource.ids.ColorRes;
import app.resource.ids.DrawableRes;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding2.BigDecimalExtensionsKt;
import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;

import app.ui.util.AmountFormatter;

import app.model3.ColorBlindMode;
import app.model3.OperationType;
import app.model3.TrendDirection;

import currency.conversion.OnlineCurrencyConversionRateItemModel;

import items.ListItem;

import adapter.BaseBindingAdapter;

public final class OnlineConversionRateAdapter extends BaseBindingAdapter<OnlineCurrencyConversionRateItemModel, ConversionRateItemBinding> {
    public static final int DEFAULT_SPACING = 8;
    public static final Companion Companion = new Companion(null);

    /**
     * Receives the changed copy of an item after a buy or sell selection; the default does
     * nothing, so until setOnItemChanged is called a selection only repaints the row.
     */
    private Function1<? super OnlineCurrencyConversionRateItemModel, Unit> onItemChanged = new Function1() {
        @Override
        public final Object invoke(Object obj) {
            return OnlineConversionRateAdapter.ignoreItemClick((OnlineCurrencyConversionRateItemModel) obj);
        }
    };

    /**
     * Receives an item's unavailable message whenever a tap lands on an unavailable panel; the
     * default discards it.
     */
    private Function1<? super String, Unit> onCurrencyClick = new Function1() {
        @Override
        public final Object invoke(Object obj) {
            return OnlineConversionRateAdapter.ignoreCurrencyClick((String) obj);
        }
    };

    /**
     * Rows are inflated through the shared OnlineConversionRateInflater singleton.
     */
    public OnlineConversionRateAdapter() {
        super(OnlineConversionRateInflater.INSTANCE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Picks the colour used for the highlighted part of a rate: DOWN and NONE map to fixed
     * colours, while UP depends on whether the item's mode is RED_GREEN. A direction not listed
     * here throws NoWhenBranchMatchedException.
     */
    private final int resolveTrendColor(TrendDirection direction, ColorBlindMode rateMode, Context context) {
        int i = switch (direction) {
            case UP -> ContextExtensionsKt.getColorCompat(context, rateMode == ColorBlindMode.RED_GREEN ? ColorRes.trendUp : ColorRes.trendDown);
            case DOWN -> ContextExtensionsKt.getColorCompat(context, ColorRes.trendDown);
            case NONE -> ContextExtensionsKt.getColorCompat(context, ColorRes.textPrimary);
            default -> throw new NoWhenBranchMatchedException();
        };
        return i;
    }

    /**
     * Sets the arrow icon and its tint for one side, choosing colours the same way as
     * resolveTrendColor. UP and DOWN set both icon and tint; NONE only removes the drawable and
     * leaves any earlier tint on the view.
     */
    private final void applyTrendIndicator(TrendDirection direction, ColorBlindMode rateMode, ImageView imageView, Context context) {
        int i;
        switch (direction) {
            case UP:
                imageView.setImageResource(DrawableRes.icArrowUp);
                if (rateMode == ColorBlindMode.RED_GREEN) {
                    i = ColorRes.trendUp;
                } else {
                    i = ColorRes.trendDown;
                }
                imageView.setImageTintList(context.getColorStateList(i));
                return;
            case DOWN:
                imageView.setImageResource(DrawableRes.icArrowDown);
                imageView.setImageTintList(context.getColorStateList(ColorRes.trendDown));
                return;
            case NONE:
                imageView.setImageDrawable(null);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The arrows and the text colours come from different fields: the arrows use getBuyDirection
     * and getSaleDirection, the text colours use getBuyRateDirection and getSaleRateDirection, so
     * the two can differ for the same side. Each rate is formatted with textPrimary as the base
     * colour and its trend colour as the second colour, together with the item's riseDigits and
     * hide-zeros setting.
     */
    private final void bindRates(ConversionRateItemBinding binding, OnlineCurrencyConversionRateItemModel item, Context context) {
        ImageView imageView = binding.ivBuyRateIndicator;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBuyRateIndicator");
        applyTrendIndicator(item.getBuyDirection(), item.getRateMode(), imageView, context);
        ImageView imageView2 = binding.ivSellRateIndicator;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivSellRateIndicator");
        applyTrendIndicator(item.getSaleDirection(), item.getRateMode(), imageView2, context);
        int resolveTrendColor = resolveTrendColor(item.getBuyRateDirection(), item.getRateMode(), context);
        int resolveTrendColor2 = resolveTrendColor(item.getSaleRateDirection(), item.getRateMode(), context);
        int colorCompat = ContextExtensionsKt.getColorCompat(context, ColorRes.textPrimary);
        binding.tvBuyRate.setText(AmountFormatter.INSTANCE.format(item.getBuyRate(), 1.2f, item.getRiseDigits(), item.getHideZerosEnable(), colorCompat, resolveTrendColor));
        binding.tvSellRate.setText(AmountFormatter.INSTANCE.format(item.getSellRate(), 1.2f, item.getRiseDigits(), item.getHideZerosEnable(), colorCompat, resolveTrendColor2));
    }

    /**
     * Installs a tap handler on each of the four side panels on every bind, so each handler
     * captures the binding and item of this bind call rather than those of an earlier item shown
     * in the same row.
     */
    private final void bindActions(final ConversionRateItemBinding binding, final OnlineCurrencyConversionRateItemModel item) {
        LinearLayout linearLayout = binding.lnBuy;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lnBuy");
        final Function0 function0 = new Function0() {
            @Override
            public final Object invoke() {
                return OnlineConversionRateAdapter.runBuyAction(OnlineConversionRateAdapter.this, binding, item);
            }
        };
        ViewExtensions.setOnClick(linearLayout, function0);
        LinearLayout linearLayout2 = binding.lnSell;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "lnSell");
        final Function0 function02 = new Function0() {
            @Override
            public final Object invoke() {
                return OnlineConversionRateAdapter.runSellAction(OnlineConversionRateAdapter.this, binding, item);
            }
        };
        ViewExtensions.setOnClick(linearLayout2, function02);
        LinearLayout linearLayout3 = binding.lnBuyUnavailable;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "lnBuyUnavailable");
        final Function0 function03 = new Function0() {
            @Override
            public final Object invoke() {
                return OnlineConversionRateAdapter.runBuyUnavailableAction(OnlineConversionRateAdapter.this, item, binding);
            }
        };
        ViewExtensions.setOnClick(linearLayout3, function03);
        LinearLayout linearLayout4 = binding.lnSellUnavailable;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "lnSellUnavailable");
        final Function0 function04 = new Function0() {
            @Override
            public final Object invoke() {
                return OnlineConversionRateAdapter.runSellUnavailableAction(OnlineConversionRateAdapter.this, item, binding);
            }
        };
        ViewExtensions.setOnClick(linearLayout4, function04);
    }

    private static final Unit runBuyAction(OnlineConversionRateAdapter this$0, ConversionRateItemBinding $binding, OnlineCurrencyConversionRateItemModel $item) {
        this$0.selectBuy($binding, $item);
        return Unit.INSTANCE;
    }

    private static final Unit runSellAction(OnlineConversionRateAdapter this$0, ConversionRateItemBinding $binding, OnlineCurrencyConversionRateItemModel $item) {
        this$0.selectSell($binding, $item);
        return Unit.INSTANCE;
    }

    /**
     * Tapping the unavailable buy panel reports the message and then selects the sell side;
     * runSellUnavailableAction mirrors this by selecting buy.
     */
    private static final Unit runBuyUnavailableAction(OnlineConversionRateAdapter this$0, OnlineCurrencyConversionRateItemModel $item, ConversionRateItemBinding $binding) {
        this$0.onCurrencyClick.invoke($item.getUnavailableMsg());
        this$0.selectSell($binding, $item);
        return Unit.INSTANCE;
    }

    private static final Unit runSellUnavailableAction(OnlineConversionRateAdapter this$0, OnlineCurrencyConversionRateItemModel $item, ConversionRateItemBinding $binding) {
        this$0.onCurrencyClick.invoke($item.getUnavailableMsg());
        this$0.selectBuy($binding, $item);
        return Unit.INSTANCE;
    }

    /**
     * Highlights the buy container and resets the sell container at once, then sends onItemChanged
     * a copy of the item with OperationType.BUY as its selected operation, leaving the passed item
     * untouched.
     */
    private final void selectBuy(ConversionRateItemBinding binding, OnlineCurrencyConversionRateItemModel item) {
        binding.buyContainer.setBackgroundResource(DrawableRes.bgBuySelected);
        binding.sellContainer.setBackgroundResource(DrawableRes.bgSell);
        this.onItemChanged.invoke(OnlineCurrencyConversionRateItemModel.copy$default(item, null, null, null, null, null, null, null, null, null, OperationType.BUY, false, null, false, null, false, 32255, null));
    }

    /**
     * Mirror of selectBuy for the sell side, passing OperationType.SELL.
     */
    private final void selectSell(ConversionRateItemBinding binding, OnlineCurrencyConversionRateItemModel item) {
        binding.sellContainer.setBackgroundResource(DrawableRes.bgSellSelected);
        binding.buyContainer.setBackgroundResource(DrawableRes.bgBuy);
        this.onItemChanged.invoke(OnlineCurrencyConversionRateItemModel.copy$default(item, null, null, null, null, null, null, null, null, null, OperationType.SELL, false, null, false, null, false, 32255, null));
    }

    /**
     * Shows both containers unselected; used when the item has no selected operation.
     */
    private final void clearSelection(ConversionRateItemBinding $this$clearSelection) {
        $this$clearSelection.sellContainer.setBackgroundResource(DrawableRes.bgSell);
        $this$clearSelection.buyContainer.setBackgroundResource(DrawableRes.bgBuy);
    }

    /**
     * Tests the element at position in items rather than the item argument, so position must be a
     * valid index into items.
     */
    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return items.get(position) instanceof OnlineCurrencyConversionRateItemModel;
    }

    @Override
    protected void bind(View view, OnlineCurrencyConversionRateItemModel item, ConversionRateItemBinding binding, BaseBindingAdapter<OnlineCurrencyConversionRateItemModel, ConversionRateItemBinding>.Holder holder) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The pair text is the base and quote codes joined by a spaced slash, e.g. USD / EUR.
        binding.tvCurrencyPair.setText(item.getBaseCurrency() + " / " + item.getQuoteCurrency());
        // Example: buyRate 92.5 and sellRate 0 make isBuyVisible true and isSellVisible false, so
        // flRates and lnBuy show, lnSell hides, lnSellUnavailable shows and lnUnavailable hides.
        boolean isSellVisible = BigDecimalExtensionsKt.isNotZero(item.getSellRate());
        boolean isBuyVisible = BigDecimalExtensionsKt.isNotZero(item.getBuyRate());
        // A row counts as available when at least one side has a non-zero rate; only when both are
        // zero does lnUnavailable replace the rates frame.
        boolean isRateAvailable = isSellVisible || isBuyVisible;
        FrameLayout frameLayout = binding.flRates;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flRates");
        ViewExtensions.setVisible(frameLayout, isRateAvailable);
        LinearLayout linearLayout = binding.lnUnavailable;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lnUnavailable");
        ViewExtensions.setVisible(linearLayout, !isRateAvailable);
        LinearLayout linearLayout2 = binding.lnBuy;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "lnBuy");
        ViewExtensions.setVisible(linearLayout2, isBuyVisible);
        LinearLayout linearLayout3 = binding.lnSell;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "lnSell");
        ViewExtensions.setVisible(linearLayout3, isSellVisible);
        LinearLayout linearLayout4 = binding.lnBuyUnavailable;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "lnBuyUnavailable");
        ViewExtensions.setVisible(linearLayout4, !isBuyVisible);
        LinearLayout linearLayout5 = binding.lnSellUnavailable;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "lnSellUnavailable");
        ViewExtensions.setVisible(linearLayout5, !isSellVisible);
        // Rates, side handlers and the selection background are bound only for available rows. The
        // selection is redrawn from the item each time, so a reused row does not keep the
        // highlight of a previous item.
        if (isRateAvailable) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            bindRates(binding, item, context);
            bindActions(binding, item);
            OperationType selectedOperationType = item.getSelectedOperationType();
            // No stored operation means neither side is highlighted.
            if (selectedOperationType == null) {
                clearSelection(binding);
                return;
            }
            switch (selectedOperationType) {
                case BUY:
                    binding.sellContainer.setBackgroundResource(DrawableRes.bgSell);
                    binding.buyContainer.setBackgroundResource(DrawableRes.bgBuySelected);
                    return;
                case SELL:
                    binding.buyContainer.setBackgroundResource(DrawableRes.bgBuy);
                    binding.sellContainer.setBackgroundResource(DrawableRes.bgSellSelected);
                    return;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Reached only when both rates are zero: a tap anywhere on the unavailable panel reports
        // the item's message.
        LinearLayout linearLayout6 = binding.lnUnavailable;
        Intrinsics.checkNotNullExpressionValue(linearLayout6, "lnUnavailable");
        final Function0 function0 = new Function0() {
            @Override
            public final Object invoke() {
                return OnlineConversionRateAdapter.notifyCurrencyClick(OnlineConversionRateAdapter.this, item);
            }
        };
        ViewExtensions.setOnClick(linearLayout6, function0);
    }

    private static final Unit notifyCurrencyClick(OnlineConversionRateAdapter this$0, OnlineCurrencyConversionRateItemModel $item) {
        this$0.onCurrencyClick.invoke($item.getUnavailableMsg());
        return Unit.INSTANCE;
    }

    /**
     * Replaces the selection callback; a null argument is rejected by the parameter check.
     */
    public final void setOnItemChanged(Function1<? super OnlineCurrencyConversionRateItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemChanged = function1;
    }

    /**
     * Replaces the callback used by all three unavailable tap handlers.
     */
    public final void setOnCurrencyClick(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onCurrencyClick = function1;
    }

    /**
     * Default callbacks: they only check the argument for null and return Unit.
     */
    private static final Unit ignoreItemClick(OnlineCurrencyConversionRateItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit ignoreCurrencyClick(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
