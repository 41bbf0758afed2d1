package app.service;

import app.model4.CurrencyConversionRatesModel;
import app.model4.CurrencyRateOnlineModel;

import io.reactivex.Single;

import kotlin.Pair;

/**
 * The online currency conversion service (app.documents5.CurrencyConvertOnlineInteractor): the
 * bank's conversion rates with each pair's availability for the client's accounts, the conversion's
 * time window and switches from the client properties, the rate for a given conversion and the
 * message shown when conversion is not available.
 */
public interface DocumentNativeNamesDs {
    Single<CurrencyConversionRatesModel> getConversionRates();

    boolean isShowRateDeadline();

    Single<Pair<String, String>> getConvertTimeWindow();

    boolean isAutomaticRateRequest();

    Single<CurrencyRateOnlineModel> convertCurrency(String amount, boolean isPurchaseAmount, String docDate,
                                                    String bic, String saleCurrency, String saleAccount,
                                                    String purchaseCurrency, String purchaseAccount,
                                                    String commissionAccount, String executeDate);

    Single<String> getNotAvailableMessage();
}
