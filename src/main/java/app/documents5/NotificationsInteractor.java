package app.documents5;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import base.BaseRepository;
import core.UseCase;
import java.util.Date;
import java.util.List;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mapper.NotificationMapper;
import mapper.JalneVelMapper;
import model.NotificationModel;
import model.TaxCalendarEventModel;
import repository.CalendarRepository;
import app.di5.NotificationDataSources;
import request.NotificationIdRequest;
import request.NotificationsRequest;
import request.TaxCalendarEventRequest;
import api.request.VersionCountRequest;
import app.service.PlanService;
import app.documents3.DateTimeUseCase;
import util.DateUtils;

/**
 * Plan-service facade over the notification and tax calendar sources. Each method builds one
 * request and delegates, adding at most a mapping of the result.
 */
public final class NotificationsInteractor extends BaseRepository implements PlanService {
   private final DocumentRightCheckUseCase checkDocumentRightUseCase;
   private final DateTimeUseCase getDateTimeUseCase;
   private final NotificationDataSources notificationsRepository;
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

   /**
    * Adapter that applies the notifications mapper and casts its output to List.
    */
   private static final List listPlans$lambda$0(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List)function.invoke(value);
   }

   /**
    * The date is sent as text in the dd.MM.yyyy HH:mm:ss pattern: day first and a 24-hour clock.
    * Changing the pattern changes the request that is sent.
    */
   private static final st.E_2 countPlans$loadJalneVelEvent(NotificationsInteractor interactor, Date it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String date = DateUtils.format(it, "dd.MM.yyyy HH:mm:ss");
      VersionCountRequest request = VersionCountRequest.Companion.ofDate(date);
      return (st.E_2)interactor.notificationsRepository.count().execute(request);
   }

   private static final st.E_2 countPlans$lambda$1(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(value, "p0");
      return (st.E_2)function.invoke(value);
   }

   private static final TaxCalendarEventModel loadPlan$lambda$4(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(value, "p0");
      return (TaxCalendarEventModel)function.invoke(value);
   }

   /**
    * Each element is its own Result, so callers unwrap items one by one rather than getting a
    * single success or failure.
    */
   @Override
   public st.y_2<List<Result<NotificationModel>>> listPlans() {
      st.y_2 single = (st.y_2)notificationsRepository.notifications().execute(new NotificationsRequest());
      Function1 mapper = new NotificationsMapper(NotificationMapper.INSTANCE);
      st.y_2 mapped = single.B(value -> listPlans$lambda$0(mapper, value));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      return mapped;
   }

   @Override
   public st.y_2<Integer> countPlans() {
      // The counting date comes from the date-time use case rather than from the device clock.
      st.y_2 dateTime = UseCase.execute$default(getDateTimeUseCase, null, 1, null);
      NotificationsInteractor interactor = this;
      Function1 loader = (Function1<Date, st.E_2>) date -> countPlans$loadJalneVelEvent(interactor, date);
      st.y_2 result = dateTime.s(value -> countPlans$lambda$1(loader, value));
      Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
      return result;
   }

   /**
    * Cancelling goes through the notifications action endpoint with only the id.
    */
   @Override
   public st.b_2 cancelPlan(long id) {
      return notificationsRepository.action().execute(new NotificationIdRequest(id));
   }

   @Override
   public st.y_2<Boolean> checkPlan(String docType, DocumentAction docRightType) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(docRightType, "docRightType");
      return checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
   }

   /**
    * Details come from the tax calendar repository, not the notifications source, and are mapped
    * to the domain model.
    */
   @Override
   public st.y_2<TaxCalendarEventModel> loadPlan(long id) {
      TaxCalendarEventRequest request = new TaxCalendarEventRequest(id);
      st.y_2 single = (st.y_2)jalneVelRepository.eventDetails().execute(request);
      Function1 mapper = new JalneVelEventMapper(JalneVelMapper.INSTANCE);
      st.y_2 mapped = single.B(value -> loadPlan$lambda$4(mapper, value));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      return mapped;
   }

   /**
    * Uses the same count endpoint as countPlans, but keyed by id instead of by date.
    */
   @Override
   public st.y_2<Integer> planCount(long id) {
      VersionCountRequest request = VersionCountRequest.Companion.ofId(id);
      return (st.y_2)notificationsRepository.count().execute(request);
   }
}
