package api.request;

import localization.AppLocale;
import ku.p_2;

/**
 * equals is not overridden, so requests with the same locale compare unequal.
 */
public final class LocaleRequest {
    public static final int $stable = 0;
    private final AppLocale locale;

    public LocaleRequest(AppLocale locale) {
        p_2.f(locale, "locale");
        this.locale = locale;
    }

    public final AppLocale getLocale() {
        return this.locale;
    }
}
