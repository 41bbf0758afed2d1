package app.error;

import errors.ErrorDetails;
import errors.ErrorParser;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the errors it recognises into an AppError the screens can show: an AppError stays as it
 * is, and a server error whose body carries a message becomes an AppError with that text. Any
 * other error maps to null, so callers keep the original throwable (or, in the forms that take a
 * string resource, get an AppError with that resource). mapError and mapErrors replace the
 * failure of a Single or Completable with what a mapper makes of it.
 */
public final class ErrorMapper {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    public ErrorMapper() {
    }

    /** The AppError for error, or null when the error is not one this mapper recognises. */
    public final AppError map(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (error instanceof AppError) {
            return (AppError) error;
        }
        ErrorDetails details = ErrorParser.INSTANCE.parse(error);
        if (details == null || details.getMessage().length() == 0) {
            return null;
        }
        return new AppError(details.getMessage(), error);
    }

    public final AppError toAppError(Throwable error) {
        return map(error);
    }

    public static AppError mapThrowable(Throwable error) {
        return INSTANCE.map(error);
    }

    /** The AppError for error, or one showing defaultMessageRes when the error is not recognised. */
    public static AppError map(Throwable error, int defaultMessageRes) {
        AppError appError = INSTANCE.map(error);
        return appError != null ? appError : new AppError(defaultMessageRes, error);
    }

    public static AppError toMessage(Throwable error, int defaultMessageRes) {
        return map(error, defaultMessageRes);
    }

    public static AppError toAppError(Throwable error, int defaultMessageRes) {
        return map(error, defaultMessageRes);
    }

    public static AppError toErrorMessage(Throwable error, int defaultMessageRes) {
        return map(error, defaultMessageRes);
    }

    /** source, failing with mapper's error in place of its own. */
    public static <T> Single<T> mapError(Single<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return source.onErrorResumeNext(error -> Single.error(mapper.invoke(error)));
    }

    /** mapError under the name some repositories use. */
    public static <T> Single<T> mapErrors(Single<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    /** source, failing with mapper's error in place of its own. */
    public static Completable mapErrors(Completable source, Function1<? super Throwable, ? extends Throwable> mapper) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return source.onErrorResumeNext(error -> Completable.error(mapper.invoke(error)));
    }
}
