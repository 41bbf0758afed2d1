package api.bindings;

import api.request.LocaleRequest2;
import app.locale.AppLocale;
import io.reactivex.Single;

/**
 * Data source the app reads through; DeviceLanguageSource in app.remote answers it from BankApi.
 */
public interface GetAppLocaleDs {
    Single<AppLocale> execute(LocaleRequest2 localeRequest2);

    /** The name LocaleRepository calls execute by. */
    default Single<AppLocale> send(LocaleRequest2 localeRequest2) {
        return execute(localeRequest2);
    }
}
