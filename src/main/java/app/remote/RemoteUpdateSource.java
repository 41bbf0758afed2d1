package app.remote;

import api.request.ConfirmDocumentRequest;

import api.bindings.ConfirmationDs;
import api.response.ConfirmationResponse;

import st.y_2;

/**
 * Confirms a document given by type and id, sending the request body, and returns the
 * ConfirmationResponse unchanged.
 */
public final class RemoteUpdateSource implements ConfirmationDs {
   private final app.auth.BankApi api;

   public RemoteUpdateSource(app.auth.BankApi api) {
      ku.p_2.f(api, "api");
      this.api = api;
   }

   @Override
   public y_2<ConfirmationResponse> execute(ConfirmDocumentRequest request) {
      ku.p_2.f(request, "request");
      return this.api.confirmDoc(request.getType(), request.getDocId(), request.getBody());
   }
}
