/*
 * Fetches the currency rate settings for the request's branch id from the api and returns the
 * CurrencyRatesSettings Single without mapping it.
 */
package app.remote;

import api.response.CurrencyRatesSettings;

import api.bindings.CurrencyRatesSettingsDataSource;
import api.request.CurrencyRatesSettingsRequest;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteStatusSource implements CurrencyRatesSettingsDataSource {
   private final app.auth.BankApi api;

   public RemoteStatusSource(app.auth.BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public Single<CurrencyRatesSettings> execute(CurrencyRatesSettingsRequest request) {
      // A null request throws here, so the api is never called with missing input.
      Intrinsics.checkNotNullParameter(request, "request");
      return this.api.getCurrencyRatesSettings(request.getBranchId());
   }
}
