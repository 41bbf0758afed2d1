/*
 * Pairs a GetAppLocaleDs with a LocaleSource, both fixed at construction, and exposes each through
 * its own AppLocaleRepository accessor.
 */
package app.dataprovider;

import api.bindings.GetAppLocaleDs;
import api.bindings.LocaleSource;
import app.repository.AppLocaleRepository;

public final class AppLocaleDeps implements AppLocaleRepository {
    private final GetAppLocaleDs getAppLocaleDs;
    /**
     * Typed LocaleSource but served under the name setAppLocaleDs.
     */
    private final LocaleSource setAppLocaleDs;

    @Override
    public GetAppLocaleDs getAppLocaleDs() {
        return getAppLocaleDs;
    }

    @Override
    public LocaleSource setAppLocaleDs() {
        return setAppLocaleDs;
    }

    public AppLocaleDeps(final GetAppLocaleDs getAppLocaleDs, final LocaleSource setAppLocaleDs) {
        this.getAppLocaleDs = getAppLocaleDs;
        this.setAppLocaleDs = setAppLocaleDs;
    }
}
