/*
 * Uploads document attachments through the api using the request's type, document id and body, and
 * returns the api's Completable without change.
 */
package app.remote;

import api.bindings.ActionHandlerH;
import api.request.DocSaveAttachRequest;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteDeleteSource implements ActionHandlerH {
   private final app.auth.BankApi api;

   public RemoteDeleteSource(app.auth.BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public io.reactivex.Completable execute(DocSaveAttachRequest request) {
      // A null request throws here, before the upload call is built.
      Intrinsics.checkNotNullParameter(request, "request");
      return this.api.uploadDocAttachments(request.getType(), request.getDocId(), request.getBody());
   }
}
