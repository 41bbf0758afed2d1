/*
 * Fetches the server's current date. build sends an EmptyRequest through the DateTimeRepository's
 * dateTime sender and maps the ServerDateResponse to its Date. The parameter given to build is
 * ignored. The request is made only when the returned Single is subscribed.
 */
package app.documents3;

import repository.DateTimeRepository;

import api.response.ServerDateResponse;

import api.request.EmptyRequest;

import app.usecase.UseCase;
import app.usecase.UseCase2;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class DateTimeUseCase extends UseCase2<Date, Object> {
    private final DateTimeRepository dateTimeRepository;

    public DateTimeUseCase(DateTimeRepository dateTimeRepository) {
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        this.dateTimeRepository = dateTimeRepository;
    }

    /**
     * Returns the response's date as it is; if it is null, RxJava's map fails the Single with a
     * NullPointerException.
     */
    private static final Date mapDate(ServerDateResponse dateTimeResponse) {
        Intrinsics.checkNotNullParameter(dateTimeResponse, "dateTimeResponse");
        return dateTimeResponse.getDate();
    }

    private static final Date applyDateMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Date) mapper.invoke(p0);
    }

    @Override
    protected Single<Date> build(Object param) {
        // The cast assumes the sender produces an RxJava Single; any other type throws
        // ClassCastException while build runs.
        Single single = (Single) this.dateTimeRepository.dateTime().send(new EmptyRequest());
        Function1 dateMapper = (Function1<ServerDateResponse, Date>) response -> mapDate(response);
        Single mapped = single.map(obj -> applyDateMapper(dateMapper, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
