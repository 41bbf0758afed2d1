/*
 * Immutable snapshot of the rate list screen: the receipt date, the rate list, an empty flag and a
 * refreshing flag. Changes go through copy or copy$default, which return new instances. Value
 * equality over all four fields lets the activity's structural-equality MutableState ignore
 * updates that change nothing. StateFactory supplies the starting value, which has no rates and
 * both flags false.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.list;

import currencyrate.CurrencyRateInfoItemModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class CurrencyRatesListState {
    public static final StateFactory DEFAULT = new StateFactory(null);
    private final String dateReceipt;
    private final boolean isRateEmpty;
    private final ImmutableList<CurrencyRateInfoItemModel> rates;
    private final boolean refreshing;

    /**
     * Both reference fields are null-checked here, so no state can hold a null date or list.
     */
    public CurrencyRatesListState(String dateReceipt, ImmutableList<CurrencyRateInfoItemModel> rates, boolean isRateEmpty, boolean refreshing) {
        Intrinsics.checkNotNullParameter(dateReceipt, "dateReceipt");
        Intrinsics.checkNotNullParameter(rates, "rates");
        this.dateReceipt = dateReceipt;
        this.rates = rates;
        this.isRateEmpty = isRateEmpty;
        this.refreshing = refreshing;
    }

    /**
     * Each set bit of i keeps the current field instead of the argument: 1 is the date, 2 the
     * rates, 4 isRateEmpty and 8 refreshing. Arguments for kept fields may be null, because they
     * are replaced before copy checks them; a null in a field whose bit is clear makes copy throw.
     * For example, mask 12 takes the given date and list and keeps both flags.
     */
    public static CurrencyRatesListState copy$default(CurrencyRatesListState currencyRatesListState, String str, ImmutableList rateList, boolean z, boolean z2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = currencyRatesListState.dateReceipt;
        }
        if ((i & 2) != 0) {
            rateList = currencyRatesListState.rates;
        }
        if ((i & 4) != 0) {
            z = currencyRatesListState.isRateEmpty;
        }
        if ((i & 8) != 0) {
            z2 = currencyRatesListState.refreshing;
        }
        return currencyRatesListState.copy(str, rateList, z, z2);
    }

    public final CurrencyRatesListState copy(String dateReceipt, ImmutableList<CurrencyRateInfoItemModel> rates, boolean isRateEmpty, boolean refreshing) {
        Intrinsics.checkNotNullParameter(dateReceipt, "dateReceipt");
        Intrinsics.checkNotNullParameter(rates, "rates");
        return new CurrencyRatesListState(dateReceipt, rates, isRateEmpty, refreshing);
    }

    public final String getDateReceipt() {
        return this.dateReceipt;
    }

    /** The header's title: the date the rates were received. */
    public final String getHeaderTitle() {
        return this.dateReceipt;
    }

    public final ImmutableList<CurrencyRateInfoItemModel> getRates() {
        return this.rates;
    }

    public final boolean getRefreshing() {
        return this.refreshing;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyRatesListState)) {
            return false;
        }
        CurrencyRatesListState currencyRatesListState = (CurrencyRatesListState) obj;
        if (!Intrinsics.areEqual(this.dateReceipt, currencyRatesListState.dateReceipt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rates, currencyRatesListState.rates) || this.isRateEmpty != currencyRatesListState.isRateEmpty) {
            return false;
        }
        boolean z = this.refreshing;
        boolean z2 = currencyRatesListState.refreshing;
        // Equivalent to z == z2.
        return z ? z2 : !z2;
    }

    public final boolean isRateEmpty() {
        return this.isRateEmpty;
    }

    public int hashCode() {
        // Mixes the four fields with multiplier 31 in the same order that equals compares them, so
        // equal states hash alike.
        return (((((this.dateReceipt.hashCode() * 31) + this.rates.hashCode()) * 31) + Boolean.hashCode(this.isRateEmpty)) * 31) + Boolean.hashCode(this.refreshing);
    }

    public String toString() {
        String str = this.dateReceipt;
        ImmutableList<CurrencyRateInfoItemModel> rateList = this.rates;
        return "CurrencyRatesListState(dateReceipt=" + str + ", rates=" + rateList + ", isRateEmpty=" + this.isRateEmpty + ", refreshing=" + this.refreshing + ")";
    }

    public static final class StateFactory {
        public StateFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private StateFactory() {
        }

        public final CurrencyRatesListState createDefault() {
            // Starts with an empty persistent list, so rates is never null before the presenter
            // delivers data.
            return new CurrencyRatesListState("", ExtensionsKt.persistentListOf(), false, false);
        }
    }
}
