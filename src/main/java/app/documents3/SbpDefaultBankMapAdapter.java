/*
 * Wraps ReceiptMapper.map as a Kotlin Function1 for use in an Rx map. The receiver is kept as
 * Object and cast on every call, so a receiver of another type throws ClassCastException.
 */
package app.documents3;

import api.response.SbpRecipientBank;

import app.mapper4.ReceiptMapper;
import app.model4.SbpDefaultBank;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class SbpDefaultBankMapAdapter implements Function1<SbpRecipientBank, SbpDefaultBank> {
   private final Object receiver;

   SbpDefaultBankMapAdapter(Object receiver) {
      this.receiver = receiver;
   }

   @Override
   public final SbpDefaultBank invoke(SbpRecipientBank p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((ReceiptMapper) this.receiver).map(p0);
   }
}
