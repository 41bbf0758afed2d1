/*
 * Sets or clears an employee's blocked access through the api, sending the request's id and
 * blocked flag, and returns the api's Completable as is.
 */
package app.remote;

import api.bindings.BlockedAccessEmployeeDs;
import api.request.BlockedAccessEmployeeRequest;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteAddSource implements BlockedAccessEmployeeDs {
   private final app.auth.BankApi api;

   public RemoteAddSource(app.auth.BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public io.reactivex.Completable execute(BlockedAccessEmployeeRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      return this.api.setEmployeeBlocked(request.getId(), request.isBlocked());
   }
}
