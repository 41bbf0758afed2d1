package app.remote;

import api.bindings.BlockedAccessEmployeeDs;
import api.request.BlockedAccessEmployeeRequest;

/**
 * Sets an employee's blocked flag by id; the same call both blocks and unblocks.
 */
public final class RemoteAddSource implements BlockedAccessEmployeeDs {
   private final app.auth.BankApi api;

   public RemoteAddSource(app.auth.BankApi api) {
      ku.p_2.f(api, "api");
      this.api = api;
   }

   @Override
   public st.b_2 execute(BlockedAccessEmployeeRequest request) {
      ku.p_2.f(request, "request");
      return this.api.setEmployeeBlocked(request.getId(), request.isBlocked());
   }
}
