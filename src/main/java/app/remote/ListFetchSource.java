/*
 * Loads the list of responsible employees from the api and hands back the api's Single unchanged.
 */
package app.remote;

import java.util.List;

import api.bindings.ResponsibleEmployeeDs;
import api.request.ResponsibleEmployeesRequest;
import api.response.ResponsibleEmployee;
import app.auth.BankApi;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class ListFetchSource implements ResponsibleEmployeeDs {
   private final BankApi api;

   public ListFetchSource(BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public Single<List<ResponsibleEmployee>> execute(ResponsibleEmployeesRequest request) {
      // The request is only null-checked; no field of it is passed on, so every call fetches the
      // same list.
      Intrinsics.checkNotNullParameter(request, "request");
      return this.api.getResponsibleEmployees();
   }
}
