package app.documents5;

import api.response.OperationResponse;

import app.mapper4.ExtendedDetailsMapper;

import app.model4.OperationModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts ExtendedDetailsMapper.convert to Function1. The name and signature given to super are
 * reflection metadata only; invoke does not use them.
 */
final class ExtendedDetailsFunction extends FunctionReferenceImpl implements Function1<OperationResponse, OperationModel> {
   ExtendedDetailsFunction(Object receiver) {
      super(1, receiver, ExtendedDetailsMapper.class, "map",
            "map(Lcom/melrinia/mobile/data/model/response/OperationResponse;)Lcom/melrinia/mobile/domain/model/OperationModel;",
            0);
   }

   @Override
   public final OperationModel invoke(OperationResponse p0) {
      // A null response fails here, before it reaches the mapper.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((ExtendedDetailsMapper) this.receiver).convert(p0);
   }
}
