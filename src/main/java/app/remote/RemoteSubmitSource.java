/*
 * Completes a tax task by sending the request's body to the api and returns the api's Completable
 * as is.
 */
package app.remote;

import api.bindings.JalneVelCompleteTaskDs;
import api.request.JalneVelCompleteTaskRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteSubmitSource implements JalneVelCompleteTaskDs {
   private final BankApi api;

   public RemoteSubmitSource(BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public io.reactivex.Completable execute(JalneVelCompleteTaskRequest request) {
      // A null request throws here, before the call.
      Intrinsics.checkNotNullParameter(request, "request");
      return this.api.completeTaxTask(request.getBody());
   }
}
