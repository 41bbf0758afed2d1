/*
 * Serves notifications and calendar events: it lists notifications, counts them either as of the
 * current time or for an id, cancels one, loads an event's details, and checks document rights.
 * Lists, counts and cancellations go through NotificationDataSources, while event details come
 * from CalendarRepository. Responses are converted by mapper objects before callers see them.
 * countPlans has to get the current date from DateTimeUseCase first and builds its count request
 * only once that date arrives, chaining the two with flatMap.
 */
package app.documents5;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.base.BaseRepository;
import app.usecase.UseCase;
import java.util.Date;
import java.util.List;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mapper4.NotificationsResponseMapper;
import mapper.JalneVelMapper;
import model.NotificationModel;
import model.TaxCalendarEventModel;
import app.di5.CalendarRepository;
import app.di5.NotificationDataSources;
import api.request.ServiceRequestC;
import request.NotificationsRequest;
import api.request.JalneVelEventTaskRequest;
import api.request.VersionCountRequest;
import app.service.PlanService;
import app.documents3.DateTimeUseCase;
import app.util.DateUtils;

public final class NotificationsInteractor extends BaseRepository implements PlanService {
   private final DocumentRightCheckUseCase checkDocumentRightUseCase;
   private final DateTimeUseCase getDateTimeUseCase;
   /**
    * Supplies notification, count and action requests to listPlans, countPlans, planCount and
    * cancelPlan.
    */
   private final NotificationDataSources notificationsRepository;
   /**
    * Used only by loadPlan, for event details.
    */
   private final CalendarRepository jalneVelRepository;

   public NotificationsInteractor(NotificationDataSources notificationsRepository, CalendarRepository jalneVelRepository, DocumentRightCheckUseCase checkDocumentRightUseCase, DateTimeUseCase getDateTimeUseCase) {
      super();
      Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
      Intrinsics.checkNotNullParameter(jalneVelRepository, "jalneVelRepository");
      Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
      Intrinsics.checkNotNullParameter(getDateTimeUseCase, "getDateTimeUseCase");
      this.notificationsRepository = notificationsRepository;
      this.jalneVelRepository = jalneVelRepository;
      this.checkDocumentRightUseCase = checkDocumentRightUseCase;
      this.getDateTimeUseCase = getDateTimeUseCase;
   }

   private static final List listPlans$lambda$0(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List)function.invoke(value);
   }

   private static final io.reactivex.SingleSource countPlans$loadJalneVelEvent(NotificationsInteractor interactor, Date it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // ofDate takes a string, so the date is formatted as day.month.year with 24-hour time to the
      // second; the request goes to the notification count source, not to the calendar repository.
      String date = DateUtils.format(it, "dd.MM.yyyy HH:mm:ss");
      VersionCountRequest request = VersionCountRequest.Companion.ofDate(date);
      return (io.reactivex.SingleSource)interactor.notificationsRepository.count().execute(request);
   }

   private static final io.reactivex.SingleSource countPlans$lambda$1(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(value, "p0");
      return (io.reactivex.SingleSource)function.invoke(value);
   }

   private static final TaxCalendarEventModel loadPlan$lambda$4(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(value, "p0");
      return (TaxCalendarEventModel)function.invoke(value);
   }

   @Override
   public io.reactivex.Single<List<Result<NotificationModel>>> listPlans() {
      io.reactivex.Single single = (io.reactivex.Single)notificationsRepository.notifications().execute(new NotificationsRequest());
      Function1 mapper = new NotificationsMapper(NotificationsResponseMapper.INSTANCE);
      // Each entry of the mapped list is a Result, so callers must check every entry for success.
      io.reactivex.Single mapped = single.map(value -> listPlans$lambda$0(mapper, value));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      return mapped;
   }

   @Override
   public io.reactivex.Single<Integer> countPlans() {
      // The count depends on the current date, so flatMap subscribes to the count request only
      // after the date Single has emitted; an error in getting the date fails the count too.
      io.reactivex.Single dateTime = UseCase.execute$default(getDateTimeUseCase, null, 1, null);
      NotificationsInteractor interactor = this;
      Function1 loader = (Function1<Date, io.reactivex.SingleSource>) date -> countPlans$loadJalneVelEvent(interactor, date);
      io.reactivex.Single result = dateTime.flatMap(value -> countPlans$lambda$1(loader, value));
      Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
      return result;
   }

   @Override
   public io.reactivex.Completable cancelPlan(long id) {
      // Completes when the action request for this id completes; its errors reach the caller
      // unchanged.
      return notificationsRepository.action().execute(new ServiceRequestC(id));
   }

   @Override
   public io.reactivex.Single<Boolean> checkPlan(String docType, DocumentAction docRightType) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(docRightType, "docRightType");
      // Asks whether the current user may perform docRightType on docType; the Single emits that
      // answer.
      return checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
   }

   @Override
   public io.reactivex.Single<TaxCalendarEventModel> loadPlan(long id) {
      JalneVelEventTaskRequest request = new JalneVelEventTaskRequest(id);
      // Event details for the id come from the calendar repository and are converted to a
      // TaxCalendarEventModel by JalneVelMapper.
      io.reactivex.Single single = (io.reactivex.Single)jalneVelRepository.eventDetails().execute(request);
      Function1 mapper = new JalneVelEventMapper(JalneVelMapper.INSTANCE);
      io.reactivex.Single mapped = single.map(value -> loadPlan$lambda$4(mapper, value));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      return mapped;
   }

   @Override
   public io.reactivex.Single<Integer> planCount(long id) {
      // Uses the same count source as countPlans but keys the request by id instead of a date, so
      // no date lookup runs first.
      VersionCountRequest request = VersionCountRequest.Companion.ofId(id);
      return (io.reactivex.Single)notificationsRepository.count().execute(request);
   }
}
