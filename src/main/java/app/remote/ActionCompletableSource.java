/*
 * Sends a document's read or unread mark to the api, passing the type, document id and read flag
 * from the request, and returns the api's Completable as the result.
 */
package app.remote;

import api.bindings.ActionHandlerA;
import api.request.DocumentReadState;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCompletableSource implements ActionHandlerA {
   private final app.auth.BankApi api;

   public ActionCompletableSource(app.auth.BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public io.reactivex.Completable execute(DocumentReadState request) {
      // A null request throws here, before the api call is built.
      Intrinsics.checkNotNullParameter(request, "request");
      return this.api.markDocRead(request.getType(), request.getDocId(), request.isRead());
   }
}
