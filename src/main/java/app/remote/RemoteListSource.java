package app.remote;

import api.request.BankCurrencyRatesRequest;

import java.util.List;

import api.bindings.BankCurrencyRatesDataSource;
import api.response.ComplexCurrencyRates;

import st.y_2;

/**
 * Fetches complex currency rates for a branch and hands back only the list of rates.
 */
public final class RemoteListSource implements BankCurrencyRatesDataSource {
   private final app.auth.BankApi api;

   public RemoteListSource(app.auth.BankApi api) {
      ku.p_2.f(api, "api");
      this.api = api;
   }

   private static final List extractList(ComplexCurrencyRates rates) {
      ku.p_2.f(rates, "it");
      // Only getRates() is kept; the rest of the ComplexCurrencyRates reply is dropped here.
      return rates.getRates();
   }

   private static final List invokeExtractList(ju.l_2 mapper, Object value) {
      ku.p_2.f(value, "p0");
      return (List)mapper.invoke(value);
   }

   @Override
   public y_2<List<ComplexCurrencyRates.Rate>> execute(BankCurrencyRatesRequest request) {
      ku.p_2.f(request, "request");
      y_2 single = this.api.getComplexCurrencyRates(request.getBranchId());
      ju.l_2 mapper = (ju.l_2<ComplexCurrencyRates, List>) rates -> extractList(rates);
      single = single.B(item -> invokeExtractList(mapper, item));
      ku.p_2.e(single, "map(...)");
      return single;
   }
}
