/*
 * Fetches the insurance office indicator from the api and returns the api's Single unchanged.
 */
package app.remote;

import api.request.InsuranceOfficesRequest;

import api.bindings.InsuranceOfficeDs;
import api.response.InsuranceOfficeIndicator;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigFetchSource implements InsuranceOfficeDs {
   private final app.auth.BankApi api;

   public ConfigFetchSource(app.auth.BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public Single<InsuranceOfficeIndicator> execute(InsuranceOfficesRequest request) {
      // The request is only null-checked; no field of it is sent, so every request makes the same
      // call.
      Intrinsics.checkNotNullParameter(request, "request");
      return this.api.getInsuranceOfficeIndicator();
   }
}
