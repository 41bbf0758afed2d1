/*
 * Saves currency-rate settings by sending the request body to BankApi.setCurrencyRatesSettings.
 * The returned Completable completes or fails exactly as that call does.
 */
package app.remote;

import api.bindings.ActionHandlerC;
import api.request.UpdateCurrencyRatesSettingsRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class DeleteSource implements ActionHandlerC {
    private final BankApi api;

    public DeleteSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(UpdateCurrencyRatesSettingsRequest updateCurrencyRatesSettingsRequest) {
        // A missing request fails here, before the body is read.
        Intrinsics.checkNotNullParameter(updateCurrencyRatesSettingsRequest, "request");
        return api.setCurrencyRatesSettings(updateCurrencyRatesSettingsRequest.getBody());
    }
}
