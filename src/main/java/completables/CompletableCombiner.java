package completables;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;

/**
 * Runs several Completables one after another and completes when all have; a null part (work that
 * is not there, e.g. the view that would upload is gone) is skipped. The first failure ends it.
 */
public final class CompletableCombiner {
    public static final CompletableCombiner INSTANCE = new CompletableCombiner();

    private CompletableCombiner() {
    }

    public final Completable combine(Completable... parts) {
        List<Completable> present = new ArrayList<>();
        for (Completable part : parts) {
            if (part != null) {
                present.add(part);
            }
        }
        return Completable.concat(present);
    }
}
