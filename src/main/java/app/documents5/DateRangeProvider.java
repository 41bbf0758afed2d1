package app.documents5;

import app.documents3.CurrentDateUseCase;
import app.documents3.DateTimeUseCase;

import app.service.DateRangeUseCase;

import app.usecase.UseCase;

import java.util.Date;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import St.c_2;

import Tt.a_2;

import st.y_2;

/**
 * Pairs the date-time use case result with the previous-work-day use case result.
 */
public final class DateRangeProvider implements DateRangeUseCase {
   private final DateTimeUseCase getDateTimeUseCase;
   private final CurrentDateUseCase getPreviousWorkDayUseCase;

   public DateRangeProvider(DateTimeUseCase getDateTimeUseCase, CurrentDateUseCase getPreviousWorkDayUseCase) {
      Intrinsics.checkNotNullParameter(getDateTimeUseCase, "getDateTimeUseCase");
      Intrinsics.checkNotNullParameter(getPreviousWorkDayUseCase, "getPreviousWorkDayUseCase");
      this.getDateTimeUseCase = getDateTimeUseCase;
      this.getPreviousWorkDayUseCase = getPreviousWorkDayUseCase;
   }

   @Override
   public y_2<Pair<Date, Date>> getWorkDayRange() {
      c_2 singles = c_2.a_5;
      y_2 first = UseCase.execute$default(this.getDateTimeUseCase, null, 1, null);
      y_2 second = UseCase.execute$default(this.getPreviousWorkDayUseCase, null, 1, null);
      // Both sources are subscribed on the a_2.b() scheduler. The order passed to c_2.a fixes
      // which one comes first in the pair.
      y_2 scheduledFirst = first.M(a_2.b());
      Intrinsics.checkNotNullExpressionValue(scheduledFirst, "subscribeOn(...)");
      y_2 scheduledSecond = second.M(a_2.b());
      Intrinsics.checkNotNullExpressionValue(scheduledSecond, "subscribeOn(...)");
      return singles.a(scheduledFirst, scheduledSecond);
   }
}
