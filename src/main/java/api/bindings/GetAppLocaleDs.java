package api.bindings;

import api.request.AppLocaleRequest;
import app.locale.AppLocale;
import io.reactivex.Single;

/**
 * Data source the app reads through; DeviceLanguageSource in app.remote answers it from BankApi.
 */
public interface GetAppLocaleDs {
    Single<AppLocale> execute(AppLocaleRequest request);

    /** The name LocaleRepository calls execute by. */
    default Single<AppLocale> send(AppLocaleRequest request) {
        return execute(request);
    }
}
