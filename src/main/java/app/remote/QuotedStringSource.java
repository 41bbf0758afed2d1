/*
 * Confirms a cloud key through the api with the request's key id and body. It then removes every
 * double-quote from the reply string and wraps the result in a ConfirmCloudKeyResponse.
 */
package app.remote;

import api.response.ConfirmCloudKeyResponse;

import api.bindings.ActionHandlerP;
import api.request.KeyRequest;
import app.auth.BankApi;

import io.reactivex.Single;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuotedStringSource implements ActionHandlerP {
   private final BankApi api;

   public QuotedStringSource(BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   private static final ConfirmCloudKeyResponse stripQuotes(String value) {
      // Example: a reply of "k1" with its surrounding quotes becomes k1. A quote inside the text
      // is dropped too, since replace covers every occurrence.
      Intrinsics.checkNotNullParameter(value, "it");
      // The reply goes through StringsKt.replace with the double-quote character and an empty string; that
      // result, not the raw reply, is wrapped.
      return new ConfirmCloudKeyResponse(StringsKt.replace(value, "\"", "", false));
   }

   private static final ConfirmCloudKeyResponse invokeStripQuotes(Function1 mapper, Object value) {
      Intrinsics.checkNotNullParameter(value, "p0");
      return (ConfirmCloudKeyResponse)mapper.invoke(value);
   }

   @Override
   public Single<ConfirmCloudKeyResponse> execute(KeyRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      // An api error skips the mapping and reaches subscribers as is.
      Single single = this.api.confirmCloudKey(request.getKeyId(), request.getBody());
      Function1 mapper = (Function1<String, ConfirmCloudKeyResponse>) value -> stripQuotes(value);
      single = single.map(item -> invokeStripQuotes(mapper, item));
      Intrinsics.checkNotNullExpressionValue(single, "map(...)");
      return single;
   }
}
