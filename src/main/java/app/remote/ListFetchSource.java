package app.remote;

import java.util.List;

import api.bindings.ResponsibleEmployeeDs;
import api.request.EmptyBody2;
import api.response.ResponsibleEmployee;
import app.auth.BankApi;

import st.y_2;

/**
 * Fetches the list of responsible employees from the API; the result is passed through as is.
 */
public final class ListFetchSource implements ResponsibleEmployeeDs {
   private final BankApi api;

   public ListFetchSource(BankApi api) {
      ku.p_2.f(api, "api");
      this.api = api;
   }

   @Override
   public y_2<List<ResponsibleEmployee>> execute(EmptyBody2 request) {
      ku.p_2.f(request, "request");
      return this.api.getResponsibleEmployees();
   }
}
