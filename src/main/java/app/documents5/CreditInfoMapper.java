package app.documents5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mapper4.StatementMapper;
import app.model4.Credit;
import api.response.CreditResponse;

// Bound reference to StatementMapper.map, used as a mapping function.
final class CreditInfoMapper implements Function1<CreditResponse, Credit> {
   private final Object receiver;

   /**
    * invoke calls map on the receiver directly, so it must be a StatementMapper.
    */
   CreditInfoMapper(Object receiver) {
      this.receiver = receiver;
   }

   @Override
   public final Credit invoke(CreditResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((StatementMapper)this.receiver).map(p0);
   }
}
