package app.documents3;

import api.response.SbpRecipientBank;

import app.mapper4.ReceiptMapper;
import app.model4.SbpDefaultBank;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference wrapping ReceiptMapper.map. invoke casts the receiver, so it must be a
 * ReceiptMapper or invoke throws ClassCastException.
 */
final class SbpDefaultBankMapAdapter extends FunctionReferenceImpl implements Function1<SbpRecipientBank, SbpDefaultBank> {
   SbpDefaultBankMapAdapter(Object receiver) {
      super(1, receiver, ReceiptMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/SbpDefaultBankResponse;)Lcom/melrinia/mobile/domain/model/SbpDefaultBank;", 0);
   }

   @Override
   public final SbpDefaultBank invoke(SbpRecipientBank p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((ReceiptMapper) this.receiver).map(p0);
   }
}
