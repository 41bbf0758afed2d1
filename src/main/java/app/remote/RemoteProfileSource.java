/*
 * Fetches the indicator license from the api and returns the IndicatorLicense Single unchanged.
 */
package app.remote;

import api.bindings.IndicatorLicenseDataSource;
import api.request.EmptyFilter;
import api.response.IndicatorLicense;
import app.auth.BankApi;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteProfileSource implements IndicatorLicenseDataSource {
   private final BankApi api;

   public RemoteProfileSource(BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public Single<IndicatorLicense> execute(EmptyFilter request) {
      // The EmptyFilter request is only null-checked; nothing from it is sent, so every call makes
      // the same request.
      Intrinsics.checkNotNullParameter(request, "request");
      return this.api.getIndicatorLicense();
   }
}
