/*
 * Sends the request body to the api's sendSbpQrCodesByEmail call and returns its Completable
 * unchanged; no other request field is used.
 */
package app.remote;

import api.bindings.B2BPaymentLinkSendByEmailDataSource;
import api.request.B2BPaymentLinkEmailRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;

public final class SbpQrCodesEmailSource implements B2BPaymentLinkSendByEmailDataSource {
   private final BankApi api;

   public SbpQrCodesEmailSource(BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   @Override
   public io.reactivex.Completable execute(B2BPaymentLinkEmailRequest request) {
      // A null request throws here, before the call is built.
      Intrinsics.checkNotNullParameter(request, "request");
      return this.api.sendSbpQrCodesByEmail(request.getBody());
   }
}
