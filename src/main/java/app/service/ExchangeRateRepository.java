/*
 * Repository contract for exchange rates: currency pairs, a rate status pair and an online rate
 * arrive through Single, while isAvailable and isLoaded answer directly.
 */
package app.service;

import base.BaseRepository;
import app.model4.CurrencyRateOnlineModel;
import kotlin.Pair;
import io.reactivex.Single;

public interface ExchangeRateRepository extends BaseRepository {
    boolean isAvailable();

    Single<Pair<String, String>> getCurrencyPairs();

    boolean isLoaded();

    Single<Pair<Boolean, String>> getRateStatus();

    Single<CurrencyRateOnlineModel> getCurrencyRate( String str,  boolean z,  String str2,  String str3,  String str4,  String str5,  String str6,  String str7,  String str8,  String str9);
}
