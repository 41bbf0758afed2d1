package app.service;

import app.model4.CurrencyRateOnlineModel;

import io.reactivex.Single;

import kotlin.Pair;

/**
 * Online currency conversion (CurrencyConversionInteractor): the client's settings for it, whether
 * the client's accounts allow it, and the bank's rate for one conversion.
 */
public interface CurrencyConversionService {
    boolean isAutomaticRequestEnabled();

    boolean showRateDeadline();

    /** The begin and end time of the day's conversion window. */
    Single<Pair<String, String>> getConversionPeriod();

    /** Whether conversion is available, and if not, the message saying why. */
    Single<Pair<Boolean, String>> checkConversionAvailability();

    Single<CurrencyRateOnlineModel> convertCurrency(String amount, boolean convertByPurchaseAmount, String docDate, String bic,
                                                    String saleCurrency, String saleAccount, String purchaseCurrency,
                                                    String purchaseAccount, String commissionAccount, String executeDate);
}
