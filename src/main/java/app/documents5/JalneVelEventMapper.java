package app.documents5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mapper.JalneVelMapper;
import model.TaxCalendarEventModel;
import api.response.JalneVelEventResponse;

// Bound reference to JalneVelMapper.map, used as a mapping function.
final class JalneVelEventMapper extends FunctionReferenceImpl implements Function1<JalneVelEventResponse, TaxCalendarEventModel> {
   /**
    * The name and signature strings are metadata only. invoke below calls map on the receiver
    * directly, so the receiver must be a JalneVelMapper.
    */
   JalneVelEventMapper(Object receiver) {
      super(1, receiver, JalneVelMapper.class, "map", "map(Lcom/example/mobile/data/model/response/JalneVelEventResponse;)Lcom/example/mobile/domain/model/TaxCalendarEventModel;", 0);
   }

   @Override
   public final TaxCalendarEventModel invoke(JalneVelEventResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((JalneVelMapper)this.receiver).map(p0);
   }
}
