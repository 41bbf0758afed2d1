package app.remote;

import api.bindings.ActionHandlerH;
import api.request.DocSaveAttachRequest;

/**
 * Uploads the request's attachments for the document of the given type and id.
 */
public final class RemoteDeleteSource implements ActionHandlerH {
   private final app.auth.BankApi api;

   public RemoteDeleteSource(app.auth.BankApi api) {
      ku.p_2.f(api, "api");
      this.api = api;
   }

   @Override
   public st.b_2 execute(DocSaveAttachRequest request) {
      ku.p_2.f(request, "request");
      return this.api.uploadDocAttachments(request.getType(), request.getDocId(), request.getBody());
   }
}
