/*
 * Fetches the bank's complex currency rates for the request's branch id. Only their rate list is
 * returned, unwrapped from the ComplexCurrencyRates reply.
 */
package app.remote;

import api.request.BankCurrencyRatesRequest;

import java.util.List;

import api.bindings.BankCurrencyRatesDataSource;
import api.response.ComplexCurrencyRates;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteListSource implements BankCurrencyRatesDataSource {
   private final app.auth.BankApi api;

   public RemoteListSource(app.auth.BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   /**
    * Returns the reply's rates list as received, so an empty list stays empty and the reply's
    * other fields are dropped.
    */
   private static final List extractList(ComplexCurrencyRates rates) {
      Intrinsics.checkNotNullParameter(rates, "it");
      return rates.getRates();
   }

   private static final List invokeExtractList(Function1 mapper, Object value) {
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List)mapper.invoke(value);
   }

   @Override
   public Single<List<ComplexCurrencyRates.Rate>> execute(BankCurrencyRatesRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      // An api error bypasses the map step and reaches subscribers unchanged.
      Single single = this.api.getComplexCurrencyRates(request.getBranchId());
      Function1 mapper = (Function1<ComplexCurrencyRates, List>) rates -> extractList(rates);
      single = single.map(item -> invokeExtractList(mapper, item));
      Intrinsics.checkNotNullExpressionValue(single, "map(...)");
      return single;
   }
}
