package api.bindings;

import api.request.LocaleRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; LocaleChanger in app.remote answers it from BankApi.
 */
public interface LocaleSource {
    Completable load(LocaleRequest request);
}
