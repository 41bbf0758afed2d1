package app.remote;

import api.bindings.JalneVelCompleteTaskDs;
import api.request.JalneVelCompleteTaskRequest;
import app.auth.BankApi;

/**
 * Completes a tax calendar task by sending the request body; the API's result is returned
 * directly.
 */
public final class RemoteSubmitSource implements JalneVelCompleteTaskDs {
   private final BankApi api;

   public RemoteSubmitSource(BankApi api) {
      ku.p_2.f(api, "api");
      this.api = api;
   }

   @Override
   public st.b_2 execute(JalneVelCompleteTaskRequest request) {
      ku.p_2.f(request, "request");
      return this.api.completeTaxTask(request.getBody());
   }
}
