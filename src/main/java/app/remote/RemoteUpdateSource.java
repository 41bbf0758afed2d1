package app.remote;

import api.request.ConfirmDocumentRequest;

import api.bindings.ConfirmationDs;
import api.response.ConfirmDocumentResponse;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirms a document given by type and id, sending the request body, and returns the
 * ConfirmDocumentResponse unchanged.
 */
public final class RemoteUpdateSource implements ConfirmationDs {
   private final app.auth.BankApi api;

   public RemoteUpdateSource(app.auth.BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public Single<ConfirmDocumentResponse> execute(ConfirmDocumentRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      return this.api.confirmDoc(request.getType(), request.getDocId(), request.getBody());
   }
}
