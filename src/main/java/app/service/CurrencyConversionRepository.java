/*
 * Repository contract for currency conversion: rates, a currency pair, an online rate and the rate
 * source arrive through Single, while isAvailable and isLoaded answer directly.
 */
package app.service;

import base.BaseRepository;
import app.model4.CurrencyConversionRatesModel;
import app.model4.CurrencyRateOnlineModel;
import kotlin.Pair;
import io.reactivex.Single;

public interface CurrencyConversionRepository extends BaseRepository {
    Single<CurrencyConversionRatesModel> getConversionRates();

    boolean isAvailable();

    Single<Pair<String, String>> getPairs();

    boolean isLoaded();

    /**
     * One boolean second among nine strings; the strings differ only by position, so their order
     * must be kept.
     */
    Single<CurrencyRateOnlineModel> getCurrencyRate( String str,  boolean z,  String str2,  String str3,  String str4,  String str5,  String str6,  String str7,  String str8,  String str9);

    Single<String> getRateSource();
}
