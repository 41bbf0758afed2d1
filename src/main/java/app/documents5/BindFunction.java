package app.documents5;

import api.response.BindResponse;

import app.mapper4.ItemMapper;

import app.model4.BindModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts ItemMapper.convert to Function1 for bind responses. The super arguments are reflection
 * metadata, unused by invoke.
 */
final class BindFunction extends FunctionReferenceImpl implements Function1<BindResponse, BindModel> {
   BindFunction(Object receiver) {
      super(1, receiver, ItemMapper.class, "map",
            "map(Lcom/melrinia/mobile/data/model/response/BindResponse;)Lcom/melrinia/mobile/domain/model/BindModel;", 0);
   }

   @Override
   public final BindModel invoke(BindResponse p0) {
      // A null response fails here, before it reaches the mapper.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((ItemMapper) this.receiver).convert(p0);
   }
}
