package app.service;

import base.BaseRepository;
import app.model4.CurrencyRateOnlineModel;
import kotlin.Pair;
import st.y_2;

public interface ExchangeRateRepository extends BaseRepository {
    boolean isAvailable();

    y_2<Pair<String, String>> getCurrencyPairs();

    boolean isLoaded();

    y_2<Pair<Boolean, String>> getRateStatus();

    /**
     * Nine Strings plus a boolean in second place; Strings passed out of order still compile.
     */
    y_2<CurrencyRateOnlineModel> getCurrencyRate( String str,  boolean z,  String str2,  String str3,  String str4,  String str5,  String str6,  String str7,  String str8,  String str9);
}
