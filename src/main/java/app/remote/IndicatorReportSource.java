/*
 * Asks the api for the indicator report matching the request's getInn value and returns the api's
 * Single of String without mapping it.
 */
package app.remote;

import api.bindings.IndicatorReportDataSource;
import api.request.InnRequest;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class IndicatorReportSource implements IndicatorReportDataSource {
   private final app.auth.BankApi api;

   public IndicatorReportSource(app.auth.BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public Single<String> execute(InnRequest request) {
      // A null request throws here, before any api call is made.
      Intrinsics.checkNotNullParameter(request, "request");
      return this.api.getIndicatorReport(request.getInn());
   }
}
