/*
 * Sends the request body to the api's createCreditTranche call and returns the resulting
 * CreditDetailsResponse Single unchanged. Nothing else from the request is used.
 */
package app.remote;

import api.bindings.CreditTranchePaymentOrdersDataSource;
import api.request.CreditTranchePaymentOrdersRequest;

import api.response.CreditDetailsResponse;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class FetchSource implements CreditTranchePaymentOrdersDataSource {
   private final app.auth.BankApi api;

   public FetchSource(app.auth.BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public Single<CreditDetailsResponse> execute(CreditTranchePaymentOrdersRequest request) {
      // A null request throws here, before the api is touched.
      Intrinsics.checkNotNullParameter(request, "request");
      return this.api.createCreditTranche(request.getBody());
   }
}
