/*
 * Loads a document by id and type through the load use case. It also computes how many whole
 * seconds remain before a deadline, measured against the server's current time in milliseconds
 * rather than the device clock. countItems chains two map steps: the date response becomes
 * milliseconds, and those milliseconds become the seconds left.
 */
package app.documents5;

import api.request.ServerMillisRequest;
import api.response.DateResponse;
import app.base.BaseRepository;
import app.dataprovider.DateTimeDataSources;
import app.documents4.LoadDocumentUseCase;
import app.document.DocModel;
import app.service.LongResolver;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeadlineRepositoryImpl extends BaseRepository implements LongResolver {
   private final LoadDocumentUseCase loadDocUseCase;
   private final DateTimeDataSources dateTimeRepository;

   public DeadlineRepositoryImpl(LoadDocumentUseCase loadDocUseCase, DateTimeDataSources dateTimeRepository) {
      super();
      Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
      Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
      this.loadDocUseCase = loadDocUseCase;
      this.dateTimeRepository = dateTimeRepository;
   }

   @Override
   public Single<DocModel> fetchItem(String docId, String docType) {
      Intrinsics.checkNotNullParameter(docId, "docId");
      Intrinsics.checkNotNullParameter(docType, "docType");
      // The parameter object takes the type first and the id second, the reverse of this method's
      // arguments.
      return this.loadDocUseCase.execute(new LoadDocumentUseCase.LoadDocumentParam(docType, docId));
   }

   @Override
   public Single<Long> countItems(final long deadline) {
      Single dateTime = (Single)this.dateTimeRepository.getDateTimeMillisDataSource().execute(new ServerMillisRequest());
      Function1 millisMapper = (Function1<DateResponse, Long>) response -> toMillis(response);
      Single millis = dateTime.map(o -> mapMillis(millisMapper, o));
      // The deadline is captured in milliseconds, the same scale as the server time, so the
      // subtraction needs no conversion.
      Function1 secondsMapper = (Function1<Long, Long>) currentDateMillis -> toSecondsLeft(deadline, currentDateMillis);
      Single secondsLeft = millis.map(o -> mapSecondsLeft(secondsMapper, o));
      Intrinsics.checkNotNullExpressionValue(secondsLeft, "map(...)");
      return secondsLeft;
   }

   private static final Long toMillis(DateResponse it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getMillis();
   }

   // Seconds left until the deadline, or -1 once it has passed
   private static final Long toSecondsLeft(long deadline, Long currentDateMillis) {
      Intrinsics.checkNotNullParameter(currentDateMillis, "currentDateMillis");
      // With deadline 10500 and server time 1000 the difference is 9500, and integer division
      // gives 9. With deadline 900 the difference is negative, so -1. Equal times give 0.
      return deadline - currentDateMillis.longValue() < 0L ? -1L : (deadline - currentDateMillis.longValue()) / 1000;
   }

   private static final Long mapMillis(Function1 mapper, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Long)mapper.invoke(p0);
   }

   private static final Long mapSecondsLeft(Function1 mapper, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Long)mapper.invoke(p0);
   }
}
