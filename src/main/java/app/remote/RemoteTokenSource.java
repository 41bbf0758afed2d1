package app.remote;

import api.bindings.ConfirmSessionIdDs;
import api.request.EmptyPayload3;
import app.auth.BankApi;

import st.y_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches a session id for document confirmation, returned as a plain string.
 */
public final class RemoteTokenSource implements ConfirmSessionIdDs {
   private final BankApi api;

   public RemoteTokenSource(BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public y_2<String> execute(EmptyPayload3 request) {
      Intrinsics.checkNotNullParameter(request, "request");
      return this.api.getDalnoLixSessionId();
   }
}
