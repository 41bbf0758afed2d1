package app.documents5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mapper.JalneVelMapper;
import model.TaxCalendarEventModel;
import api.response.JalneVelEventResponse;

// Bound reference to JalneVelMapper.map, used as a mapping function.
final class JalneVelEventMapper implements Function1<JalneVelEventResponse, TaxCalendarEventModel> {
   private final Object receiver;

   /**
    * invoke below calls map on the receiver directly, so the receiver must be a JalneVelMapper.
    */
   JalneVelEventMapper(Object receiver) {
      this.receiver = receiver;
   }

   @Override
   public final TaxCalendarEventModel invoke(JalneVelEventResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((JalneVelMapper)this.receiver).map(p0);
   }
}
