/*
 * Holds typed references to the views of one conversion_rate_item row, so callers reach them
 * without their own lookups. inflate creates the row's LinearLayout root and hands it to bind,
 * which finds each of the thirteen child views by id. bind then either builds the binding with all
 * of them or throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor, so a binding keeps pointing at the views of the one root it was built
 * from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for one online conversion rate row: the currency pair, buy and sell rates with
 * their trend indicators, and the blocks shown when a rate is unavailable.
 */
public final class ConversionRateItemBinding implements ViewBinding {
    /**
     * The inflated row itself, returned by getRoot; bind casts the given view to LinearLayout, so
     * a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buyContainer;

    @NonNull
    public final FrameLayout flRates;

    @NonNull
    public final ImageView ivBuyRateIndicator;

    @NonNull
    public final ImageView ivSellRateIndicator;

    @NonNull
    public final LinearLayout lnBuy;

    @NonNull
    public final LinearLayout lnBuyUnavailable;

    @NonNull
    public final LinearLayout lnSell;

    @NonNull
    public final LinearLayout lnSellUnavailable;

    @NonNull
    public final LinearLayout lnUnavailable;

    @NonNull
    public final LinearLayout sellContainer;

    @NonNull
    public final TextView tvBuyRate;

    @NonNull
    public final TextView tvCurrencyPair;

    @NonNull
    public final TextView tvSellRate;

    private ConversionRateItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buyContainer, @NonNull FrameLayout flRates, @NonNull ImageView ivBuyRateIndicator, @NonNull ImageView ivSellRateIndicator, @NonNull LinearLayout lnBuy, @NonNull LinearLayout lnBuyUnavailable, @NonNull LinearLayout lnSell, @NonNull LinearLayout lnSellUnavailable, @NonNull LinearLayout lnUnavailable, @NonNull LinearLayout sellContainer, @NonNull TextView tvBuyRate, @NonNull TextView tvCurrencyPair, @NonNull TextView tvSellRate) {
        this.rootView = rootView;
        this.buyContainer = buyContainer;
        this.flRates = flRates;
        this.ivBuyRateIndicator = ivBuyRateIndicator;
        this.ivSellRateIndicator = ivSellRateIndicator;
        this.lnBuy = lnBuy;
        this.lnBuyUnavailable = lnBuyUnavailable;
        this.lnSell = lnSell;
        this.lnSellUnavailable = lnSellUnavailable;
        this.lnUnavailable = lnUnavailable;
        this.sellContainer = sellContainer;
        this.tvBuyRate = tvBuyRate;
        this.tvCurrencyPair = tvCurrencyPair;
        this.tvSellRate = tvSellRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ConversionRateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not resolved against a container
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversionRateItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is always inflated unattached and then added by hand, so bind receives the row's
        // own root rather than the parent that inflating with attachment would return;
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.conversion_rate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ConversionRateItemBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so when a break leaves the block, the
        // code after it names the view that was not found.
        int id;
        missing: {
            // Lookups run in this fixed order and stop at the first missing view: if buy_container
            // is found but fl_rates is not, id is left as fl_rates and the eleven later views are
            // never searched.
            id = R.id.buy_container;
            LinearLayout buyContainer = ViewBindings.findChildViewById(rootView, id);
            if (buyContainer == null) {
                break missing;
            }
            id = R.id.fl_rates;
            FrameLayout flRates = ViewBindings.findChildViewById(rootView, id);
            if (flRates == null) {
                break missing;
            }
            id = R.id.iv_buy_rate_indicator;
            ImageView ivBuyRateIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivBuyRateIndicator == null) {
                break missing;
            }
            id = R.id.iv_sell_rate_indicator;
            ImageView ivSellRateIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivSellRateIndicator == null) {
                break missing;
            }
            id = R.id.ln_buy;
            LinearLayout lnBuy = ViewBindings.findChildViewById(rootView, id);
            if (lnBuy == null) {
                break missing;
            }
            id = R.id.ln_buy_unavailable;
            LinearLayout lnBuyUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (lnBuyUnavailable == null) {
                break missing;
            }
            id = R.id.ln_sell;
            LinearLayout lnSell = ViewBindings.findChildViewById(rootView, id);
            if (lnSell == null) {
                break missing;
            }
            id = R.id.ln_sell_unavailable;
            LinearLayout lnSellUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (lnSellUnavailable == null) {
                break missing;
            }
            id = R.id.ln_unavailable;
            LinearLayout lnUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (lnUnavailable == null) {
                break missing;
            }
            id = R.id.sell_container;
            LinearLayout sellContainer = ViewBindings.findChildViewById(rootView, id);
            if (sellContainer == null) {
                break missing;
            }
            id = R.id.tv_buy_rate;
            TextView tvBuyRate = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyRate == null) {
                break missing;
            }
            id = R.id.tv_currency_pair;
            TextView tvCurrencyPair = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyPair == null) {
                break missing;
            }
            id = R.id.tv_sell_rate;
            TextView tvSellRate = ViewBindings.findChildViewById(rootView, id);
            if (tvSellRate == null) {
                break missing;
            }
            // Reached only when all thirteen lookups returned a view.
            return new ConversionRateItemBinding((LinearLayout) rootView, buyContainer, flRates, ivBuyRateIndicator, ivSellRateIndicator, lnBuy, lnBuyUnavailable, lnSell, lnSellUnavailable, lnUnavailable, sellContainer, tvBuyRate, tvCurrencyPair, tvSellRate);
        }
        // Turns the failed id into its full resource name (package, type and entry), for example
        // one ending in id/tv_sell_rate when only the last lookup fails.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
