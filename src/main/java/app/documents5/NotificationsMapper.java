package app.documents5;

import java.util.List;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mapper4.NotificationsResponseMapper;
import model.NotificationModel;
import api.response.NotificationsResponse;

// Bound reference to NotificationMapper.map, used as a mapping function.
final class NotificationsMapper implements Function1<NotificationsResponse, List<? extends Result<? extends NotificationModel>>> {
   private final Object receiver;

   /**
    * invoke below calls map on the receiver directly, so the receiver must be a
    * NotificationMapper.
    */
   NotificationsMapper(Object receiver) {
      this.receiver = receiver;
   }

   @Override
   public final List<Result<NotificationModel>> invoke(NotificationsResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((NotificationsResponseMapper)this.receiver).map(p0);
   }
}
