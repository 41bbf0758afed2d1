package api.bindings;

import api.request.UpdateCurrencyRatesSettingsRequest;
import remote.provider.RequestSender;
import st.b_2;

/**
 * Fixes RequestSender to UpdateCurrencyRatesSettingsRequest in and b_2 out.
 */
public interface UpdateCurrencyRatesSettingsHandler extends RequestSender<UpdateCurrencyRatesSettingsRequest, b_2> {
}
