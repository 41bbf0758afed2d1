package api.bindings;

import api.request.LocaleRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; LocaleChanger in app.remote answers it from BankApi.
 */
public interface LocaleSource {
    Completable load(LocaleRequest request);

    /** The name LocaleRepository calls load by. */
    default Completable send(LocaleRequest request) {
        return load(request);
    }
}
