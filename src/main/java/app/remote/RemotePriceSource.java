/*
 * Requests an online currency rate from the api, forwarding the request's fields in the order the
 * api call takes them, and returns the CurrencyRate Single unchanged.
 */
package app.remote;

import api.response.CurrencyRate;

import api.bindings.RateDataSource;
import api.request.GetCurrencyRateOnlineRequest;

import java.math.BigDecimal;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class RemotePriceSource implements RateDataSource {
   private final app.auth.BankApi api;

   public RemotePriceSource(app.auth.BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public Single<CurrencyRate> execute(GetCurrencyRateOnlineRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      // Only the amount is converted, into a BigDecimal; the nine other values pass through as
      // read from the request.
      return this.api.getCurrencyRate(new BigDecimal(request.getAmount()), request.getPurchaseAmountType(), request.getDocDate(), request.getBic(), request.getSaleCurrency(), request.getSaleAccount(), request.getPurchaseCurrency(), request.getPurchaseAccount(), request.getCommissionAccount(), request.getExecuteDate());
   }
}
