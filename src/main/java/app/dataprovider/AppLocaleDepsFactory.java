package app.dataprovider;

import api.bindings.GetAppLocaleDs;
import api.bindings.LocaleSource;

/**
 * Neither locale holder is read until get(). Each get() reads both, reader first, and returns a
 * new AppLocaleDeps.
 */
public final class AppLocaleDepsFactory implements rt.d_2<AppLocaleDeps> {
    private final Wt.a_2<GetAppLocaleDs> getAppLocaleDsProvider;
    private final Wt.a_2<LocaleSource> setAppLocaleDsProvider;

    public AppLocaleDepsFactory(Wt.a_2<GetAppLocaleDs> getAppLocaleDsProvider, Wt.a_2<LocaleSource> setAppLocaleDsProvider) {
        this.getAppLocaleDsProvider = getAppLocaleDsProvider;
        this.setAppLocaleDsProvider = setAppLocaleDsProvider;
    }

    public static AppLocaleDepsFactory create(Wt.a_2<GetAppLocaleDs> getAppLocaleDsProvider, Wt.a_2<LocaleSource> setAppLocaleDsProvider) {
        return new AppLocaleDepsFactory(getAppLocaleDsProvider, setAppLocaleDsProvider);
    }

    public static AppLocaleDeps newInstance(GetAppLocaleDs getAppLocaleDs, LocaleSource setAppLocaleDs) {
        return new AppLocaleDeps(getAppLocaleDs, setAppLocaleDs);
    }

    @Override
    public AppLocaleDeps get() {
        return newInstance(getAppLocaleDsProvider.get(), setAppLocaleDsProvider.get());
    }
}
