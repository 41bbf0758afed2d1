package loading;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a document's local and remote loads together: the result completes once both have, and
 * fails if either fails. A missing (null) load is left out; with neither, it completes at once.
 */
public final class LoadMerger {
    public static final LoadMerger INSTANCE = new LoadMerger();

    private LoadMerger() {
    }

    public final Completable merge(Completable local, Completable remote) {
        List<Completable> loads = new ArrayList<>(2);
        if (local != null) {
            loads.add(local);
        }
        if (remote != null) {
            loads.add(remote);
        }
        return Completable.merge(loads);
    }
}
