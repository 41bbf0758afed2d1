/*
 * Supplies AppLocaleDeps for injection: create keeps the two providers, and each get resolves both
 * and wraps them in a new AppLocaleDeps, so repeated calls yield distinct wrappers.
 */
package app.dataprovider;

import api.bindings.GetAppLocaleDs;
import api.bindings.LocaleSource;

public final class AppLocaleDepsFactory implements dagger.internal.Factory<AppLocaleDeps> {
    private final javax.inject.Provider<GetAppLocaleDs> getAppLocaleDsProvider;
    private final javax.inject.Provider<LocaleSource> setAppLocaleDsProvider;

    public AppLocaleDepsFactory(javax.inject.Provider<GetAppLocaleDs> getAppLocaleDsProvider, javax.inject.Provider<LocaleSource> setAppLocaleDsProvider) {
        this.getAppLocaleDsProvider = getAppLocaleDsProvider;
        this.setAppLocaleDsProvider = setAppLocaleDsProvider;
    }

    public static AppLocaleDepsFactory create(javax.inject.Provider<GetAppLocaleDs> getAppLocaleDsProvider, javax.inject.Provider<LocaleSource> setAppLocaleDsProvider) {
        return new AppLocaleDepsFactory(getAppLocaleDsProvider, setAppLocaleDsProvider);
    }

    /**
     * Bypasses the providers; the first argument must be the GetAppLocaleDs and the second the
     * LocaleSource, matching the constructor.
     */
    public static AppLocaleDeps newInstance(GetAppLocaleDs getAppLocaleDs, LocaleSource setAppLocaleDs) {
        return new AppLocaleDeps(getAppLocaleDs, setAppLocaleDs);
    }

    @Override
    public AppLocaleDeps get() {
        // getAppLocaleDsProvider is queried before setAppLocaleDsProvider, following Java's
        // left-to-right argument order.
        return newInstance(getAppLocaleDsProvider.get(), setAppLocaleDsProvider.get());
    }
}
