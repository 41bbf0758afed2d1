package api.bindings;

import api.request.UpdateCurrencyRatesSettingsRequest;
import remote.provider.RequestSender;
import io.reactivex.Completable;

/**
 * Fixes RequestSender to UpdateCurrencyRatesSettingsRequest in and Completable out.
 */
public interface UpdateCurrencyRatesSettingsHandler extends RequestSender<UpdateCurrencyRatesSettingsRequest, Completable> {
}
