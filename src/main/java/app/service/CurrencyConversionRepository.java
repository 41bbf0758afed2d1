package app.service;

import base.BaseRepository;
import app.model4.CurrencyConversionRatesModel;
import app.model4.CurrencyRateOnlineModel;
import kotlin.Pair;
import st.y_2;

public interface CurrencyConversionRepository extends BaseRepository {
    y_2<CurrencyConversionRatesModel> getConversionRates();

    boolean isAvailable();

    y_2<Pair<String, String>> getPairs();

    boolean isLoaded();

    /**
     * Same ten-parameter signature as ExchangeRateRepository.getCurrencyRate; keep the argument
     * order the same in both.
     */
    y_2<CurrencyRateOnlineModel> getCurrencyRate( String str,  boolean z,  String str2,  String str3,  String str4,  String str5,  String str6,  String str7,  String str8,  String str9);

    y_2<String> getRateSource();
}
