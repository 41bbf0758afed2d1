package app.remote;

import api.response.DocSaveResponse;

import api.bindings.ActionHandlerK;
import api.request.DocSaveRequest;
import app.auth.BankApi;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class StringToTextSource implements ActionHandlerK {
   private final BankApi api;

   public StringToTextSource(BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   // Non-string results are treated as an empty text.
   private static final DocSaveResponse toNonNullText(Object value) {
      Intrinsics.checkNotNullParameter(value, "it");
      if (!(value instanceof String)) {
         value = null;
      }

      // Example: a reply of "42" stays "42", while a reply of 42 as a number was set to null above
      // and becomes "".
      String text = (String)value;
      if (text == null) {
         text = "";
      }

      return new DocSaveResponse(text);
   }

   @Override
   public Single<DocSaveResponse> execute(DocSaveRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      // An api error skips the map step and reaches subscribers unchanged.
      Single single = this.api.createDoc(request.getType(), request.toDocumentRequest()).map(item -> toNonNullText(item));
      Intrinsics.checkNotNullExpressionValue(single, "map(...)");
      return single;
   }
}
