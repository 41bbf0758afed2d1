package app.util.rx;

import io.reactivex.Completable;

/**
 * Joins the steps of saving a document's parts into one Completable that the caller turns into
 * a Single (toSingleDefault). A missing step (null) counts as done.
 */
public final class CompletableToSingle {
    public static final CompletableToSingle INSTANCE = new CompletableToSingle();

    private CompletableToSingle() {
    }

    /** first, then second; completes when both have completed and fails with the first failure. */
    public final Completable combine(Completable first, Completable second) {
        Completable start = first != null ? first : Completable.complete();
        return second != null ? start.andThen(second) : start;
    }
}
