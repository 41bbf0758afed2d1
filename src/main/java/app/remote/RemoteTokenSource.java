/*
 * Fetches a session id string from the api and returns the Single as emitted.
 */
package app.remote;

import api.bindings.ConfirmSessionIdDs;
import api.request.ConfirmSessionIdRequest;
import app.auth.BankApi;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteTokenSource implements ConfirmSessionIdDs {
   private final BankApi api;

   public RemoteTokenSource(BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public Single<String> execute(ConfirmSessionIdRequest request) {
      // The request is only null-checked; no field of it reaches the api.
      Intrinsics.checkNotNullParameter(request, "request");
      return this.api.getDalnoLixSessionId();
   }
}
