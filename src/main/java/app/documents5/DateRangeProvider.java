/*
 * Produces a pair of dates by running two date use cases on the IO scheduler and zipping their
 * results. The first element comes from the date-time use case and the second from the
 * previous-work-day use case. The pair is emitted only once both succeed, and an error from either
 * fails the returned Single.
 */
package app.documents5;

import app.documents3.CurrentDateUseCase;
import app.documents3.DateTimeUseCase;

import app.service.DateRangeUseCase;

import app.usecase.UseCase;

import java.util.Date;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxkotlin.Singles;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;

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
   public Single<Pair<Date, Date>> getWorkDayRange() {
      Singles singles = Singles.INSTANCE;
      // Both use cases run with their default parameter, and neither starts until the zipped
      // Single is subscribed.
      Single first = UseCase.execute$default(this.getDateTimeUseCase, null, 1, null);
      Single second = UseCase.execute$default(this.getPreviousWorkDayUseCase, null, 1, null);
      // Both sources are subscribed on the Schedulers.io() scheduler. The order passed to Singles.zip fixes
      // which one comes first in the pair.
      Single scheduledFirst = first.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(scheduledFirst, "subscribeOn(...)");
      Single scheduledSecond = second.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(scheduledSecond, "subscribeOn(...)");
      return singles.zip(scheduledFirst, scheduledSecond);
   }
}
