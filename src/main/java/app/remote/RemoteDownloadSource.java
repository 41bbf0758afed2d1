/*
 * Loads one tax event task from the api by the request's task id and returns the
 * JalneVelEventResponse Single as the api emits it.
 */
package app.remote;

import api.bindings.JalneVelEventTaskDs;
import api.request.JalneVelEventTaskRequest;
import api.response.JalneVelEventResponse;
import app.auth.BankApi;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteDownloadSource implements JalneVelEventTaskDs {
   private final BankApi api;

   public RemoteDownloadSource(BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public Single<JalneVelEventResponse> execute(JalneVelEventTaskRequest request) {
      // A null request throws here, before any call is made.
      Intrinsics.checkNotNullParameter(request, "request");
      return this.api.getTaxEventTask(request.getTaskId());
   }
}
