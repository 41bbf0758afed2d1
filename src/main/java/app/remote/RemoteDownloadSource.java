package app.remote;

import api.bindings.JalneVelEventTaskDs;
import api.request.JalneVelEventTaskRequest;
import api.response.JalneVelEventResponse;
import app.auth.BankApi;

import st.y_2;

/**
 * Fetches a single tax calendar event by the request's task id and returns it unchanged.
 */
public final class RemoteDownloadSource implements JalneVelEventTaskDs {
   private final BankApi api;

   public RemoteDownloadSource(BankApi api) {
      ku.p_2.f(api, "api");
      this.api = api;
   }

   @Override
   public y_2<JalneVelEventResponse> execute(JalneVelEventTaskRequest request) {
      ku.p_2.f(request, "request");
      return this.api.getTaxEventTask(request.getTaskId());
   }
}
