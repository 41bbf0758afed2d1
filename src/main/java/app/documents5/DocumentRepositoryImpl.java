/*
 * Turns a target timestamp into a countdown based on server time, and loads documents by id and
 * type. countResolved asks the date-time data source for the server's current millis, unwraps them
 * from the DateTimeResult, then maps them to whole seconds left. resolveItem hands the id and type
 * straight to the load use case. Both return Single values that do nothing until the caller
 * subscribes.
 */
package app.documents5;

import api.request.ServerMillisRequest;

import api.response.DateTimeResult;

import app.base.BaseRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.service.ResolverService;

import app.document.DocModel;

import app.documents4.LoadDocumentUseCase;

import app.dataprovider.DateTimeDataSources;

public final class DocumentRepositoryImpl extends BaseRepository implements ResolverService {
    private final LoadDocumentUseCase loadDocUseCase;
    private final DateTimeDataSources dateTimeRepository;

    /**
     * Adapts a Function1 for use as an RxJava mapper; used by the second map step, which computes
     * the countdown.
     */
    private static final Long countResolved$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Long) tmp0.invoke(p0);
    }

    private static final Long countResolved$lambda$2(DateTimeResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getMillis();
    }

    /**
     * Same adapter, used by the first map step, which extracts the millis from the DateTimeResult.
     */
    private static final Long countResolved$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Long) tmp0.invoke(p0);
    }

    // Seconds left until the given time, or -1 if it has already passed.
    private static final Long countResolved$lambda$3(long timestamp, Long currentDateMillis) {
        Intrinsics.checkNotNullParameter(currentDateMillis, "currentDateMillis");
        // Integer division truncates: a timestamp of 10500 against a current time of 7000 gives
        // 3500 / 1000 = 3. Equal times give 0, not -1.
        return timestamp - currentDateMillis.longValue() < 0L ? -1L : (timestamp - currentDateMillis.longValue()) / 1000;
    }

    public DocumentRepositoryImpl(LoadDocumentUseCase loadDocUseCase, DateTimeDataSources dateTimeRepository) {
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        this.loadDocUseCase = loadDocUseCase;
        this.dateTimeRepository = dateTimeRepository;
    }

    @Override
    public io.reactivex.Single<Long> countResolved(long timestamp) {
        // A new ServerMillisRequest goes out on each call, so "now" is the server's clock, not the
        // device's.
        io.reactivex.Single<DateTimeResult> sD = this.dateTimeRepository.getDateTimeMillisDataSource().call(new ServerMillisRequest());
        Function1 function1 = (Function1<DateTimeResult, Long>) it -> countResolved$lambda$2(it);
        io.reactivex.Single<Long> singleB = sD.map(obj -> countResolved$lambda$0(function1, obj));
        Function1 function12 = (Function1<Long, Long>) currentDateMillis -> countResolved$lambda$3(timestamp, currentDateMillis);
        // No error handler is attached, so a failure from the data source reaches the subscriber
        // unchanged.
        io.reactivex.Single<Long> singleB2 = singleB.map(obj -> countResolved$lambda$1(function12, obj));
        Intrinsics.checkNotNullExpressionValue(singleB2, "map(...)");
        return singleB2;
    }

    @Override
    public io.reactivex.Single<DocModel> resolveItem(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // LoadDocumentParam takes the type first and the id second, the reverse of this method's
        // parameters.
        io.reactivex.Single<DocModel> sC = this.loadDocUseCase.execute(new LoadDocumentUseCase.LoadDocumentParam(docType, docId));
        return sC;
    }
}
