/*
 * Fetches the server's current date. buildFlow sends a TimeRequest through the date-time
 * repository's API and maps the ServerDateResponse to its Date. The use case takes no input, so
 * its parameter is Unit and is never read.
 */
package app.documents3;

import api.request.TimeRequest;

import api.response.ServerDateResponse;

import repository.DateTimeRepository;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class CurrentDateUseCase extends app.usecase.UseCase2<Date, Unit> {
    private final DateTimeRepository dateTimeRepository;

    public CurrentDateUseCase(DateTimeRepository dateTimeRepository) {
        super();
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        this.dateTimeRepository = dateTimeRepository;
    }

    private static final Date buildFlow$lambda$1$lambda$0(ServerDateResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDate();
    }

    private static final Date buildFlow$lambda$1(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (Date) p0.invoke(p1);
    }

    @Override
    protected Single<Date> buildFlow(Unit param) {
        // The typed lambda below casts the emitted item to ServerDateResponse. The helper rejects
        // a null item before invoking it, and the result Single emits that date or the request's
        // error.
        Single flow = (Single) dateTimeRepository.api().send(new TimeRequest());
        Function1 toDate = (Function1<ServerDateResponse, Date>) response -> buildFlow$lambda$1$lambda$0(response);
        Single mapped = flow.map(o -> buildFlow$lambda$1(toDate, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
