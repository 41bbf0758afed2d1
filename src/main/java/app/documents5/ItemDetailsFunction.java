package app.documents5;

import api.response.SbpB2CTransactionsResponse;

import app.mapper4.ItemDetailsMapper;

import app.model4.OperationModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts ItemDetailsMapper.convert to Function1. The name and signature given to super are
 * reflection metadata only; invoke does not use them.
 */
final class ItemDetailsFunction extends FunctionReferenceImpl implements Function1<SbpB2CTransactionsResponse, OperationModel> {
   ItemDetailsFunction(Object receiver) {
      super(1, receiver, ItemDetailsMapper.class, "map",
            "map(Lcom/melrinia/mobile/data/model/response/SbpB2CTransactionsResponse;)Lcom/melrinia/mobile/domain/model/OperationModel;",
            0);
   }

   @Override
   public final OperationModel invoke(SbpB2CTransactionsResponse p0) {
      // A null response fails here, before it reaches the mapper.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((ItemDetailsMapper) this.receiver).convert(p0);
   }
}
