package app.documents5;

import api.response.SbpRefundMax;

import app.mapper4.StatusMapper;

import app.model4.SbpRefundMaxAmount;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts StatusMapper.convert to Function1 for max-amount responses. The super arguments are
 * reflection metadata, unused by invoke.
 */
final class MaxAmountFunction extends FunctionReferenceImpl implements Function1<SbpRefundMax, SbpRefundMaxAmount> {
   MaxAmountFunction(Object receiver) {
      super(1, receiver, StatusMapper.class, "map",
            "map(Lcom/melrinia/mobile/data/model/response/SbpRefundMaxAmountResponse;)Lcom/melrinia/mobile/domain/model/SbpRefundMaxAmount;",
            0);
   }

   @Override
   public final SbpRefundMaxAmount invoke(SbpRefundMax p0) {
      // A null response fails here, before it reaches the mapper.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((StatusMapper) this.receiver).convert(p0);
   }
}
