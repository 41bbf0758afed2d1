/*
 * Builds the conversion-rates model from a response: the timestamp, or 0 when it is absent, plus
 * one rate per response item. map passes the rates list to mapAccounts, which runs both currency
 * codes of each item through normalizeCurrency. Each missing text field of an item becomes an
 * empty string. An absent rates list gives an empty list of rates.
 */
package app.mapper4;

import api.response.CurrencyConversionRatesResponse;
import app.model4.CurrencyConversionRatesModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CurrencyConversionRatesMapper implements Mapper<CurrencyConversionRatesResponse, CurrencyConversionRatesModel> {

    public static final CurrencyConversionRatesMapper INSTANCE = new CurrencyConversionRatesMapper();

    private CurrencyConversionRatesMapper() {
    }

    /**
     * Null becomes an empty string and "RUR" becomes "RUB". Any other code, e.g. "USD", is
     * returned unchanged.
     */
    private final String normalizeCurrency(String currency) {
        String normalized = (currency == null) ? "" : currency;
        return Intrinsics.areEqual(normalized, "RUR") ? "RUB" : normalized;
    }

    /**
     * When the response has no rates list this returns an empty list instead of null; otherwise it
     * returns one Rate per item, in the same order.
     */
    private final List<CurrencyConversionRatesModel.Rate> mapAccounts(List<CurrencyConversionRatesResponse.RateItem> from) {
        List list;
        if (from != null) {
            Iterable<CurrencyConversionRatesResponse.RateItem> items = (Iterable) from;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (CurrencyConversionRatesResponse.RateItem item : items) {
                // Both currency codes are normalised. The buy and sale rates, their trends and the
                // date stay text, each defaulting to an empty string.
                CurrencyConversionRatesModel.Rate rate = new CurrencyConversionRatesModel.Rate(INSTANCE.normalizeCurrency(item.getCharCode()),
                        INSTANCE.normalizeCurrency(item.getCurrencyCode()),
                        item.getBuyRate() == null ? "" : item.getBuyRate(),
                        item.getSaleRate() == null ? "" : item.getSaleRate(),
                        item.getBuyRateTrend() == null ? "" : item.getBuyRateTrend(),
                        item.getSaleRateTrend() == null ? "" : item.getSaleRateTrend(),
                        item.getDate() == null ? "" : item.getDate(),
                        false, null, 384, null);
                destination.add(rate);
            }
            list = (List)destination;
        } else {
            list = null;
        }
        return list == null ? CollectionsKt.emptyList() : (List<CurrencyConversionRatesModel.Rate>)list;
    }

    @Override
    public CurrencyConversionRatesModel map(CurrencyConversionRatesResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Long timestampValue = from.getTimestamp();
        // Unboxing a null Long would throw, so a missing timestamp is turned into 0L first.
        long timestamp = timestampValue != null ? timestampValue.longValue() : 0L;
        return new CurrencyConversionRatesModel(timestamp, mapAccounts(from.getRates()));
    }
}
