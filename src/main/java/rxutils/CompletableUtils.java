package rxutils;

import io.reactivex.Completable;

/** Scheduler helpers for Completables under the name the letter form uses: app.rx.CompletableUtils. */
public final class CompletableUtils {
    private CompletableUtils() {
    }

    /** Work on the io scheduler, results on the main thread. */
    public static Completable applySchedulers(Completable source) {
        return app.rx.CompletableUtils.applySchedulers(source);
    }
}
