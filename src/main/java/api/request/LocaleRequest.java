/*
 * Carries one required AppLocale, which throws when null and is returned unchanged by getLocale.
 */
package api.request;

import app.locale.AppLocale;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleRequest {
    public static final int $stable = 0;
    private final AppLocale locale;

    public LocaleRequest(AppLocale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.locale = locale;
    }

    public final AppLocale getLocale() {
        return this.locale;
    }
}
