/*
 * Fetches currency conversion rates from the api, passing only the request's account-required
 * flag, and returns the api's Single unchanged.
 */
package app.remote;

import api.bindings.RatesDataSource;
import api.request.CurrencyConversionRatesRequest;
import api.response.CurrencyConversionRatesResponse;
import app.auth.BankApi;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteDataSource implements RatesDataSource {
   private final BankApi api;

   public RemoteDataSource(BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public Single<CurrencyConversionRatesResponse> execute(CurrencyConversionRatesRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      // No mapping is applied; a value or an error from the api reaches subscribers directly.
      return this.api.getCurrencyRates(request.isAccountRequired());
   }
}
