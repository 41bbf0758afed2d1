package app.remote;

import api.response.DocSaveResponse;

import api.bindings.ActionHandlerK;
import api.request.DocSaveRequest;
import app.auth.BankApi;

import st.y_2;

public final class StringToTextSource implements ActionHandlerK {
   private final BankApi api;

   public StringToTextSource(BankApi api) {
      ku.p_2.f(api, "api");
      this.api = api;
   }

   // Non-string results are treated as an empty text.
   private static final DocSaveResponse toNonNullText(Object value) {
      ku.p_2.f(value, "it");
      // Example: a String "abc" gives DocSaveResponse("abc"); a number or a map gives
      // DocSaveResponse("").
      if (!(value instanceof String)) {
         value = null;
      }

      String text = (String)value;
      if (text == null) {
         text = "";
      }

      return new DocSaveResponse(text);
   }

   @Override
   public y_2<DocSaveResponse> execute(DocSaveRequest request) {
      ku.p_2.f(request, "request");
      y_2 single = this.api.createDoc(request.getType(), request.toDocumentRequest()).B(item -> toNonNullText(item));
      ku.p_2.e(single, "map(...)");
      return single;
   }
}
