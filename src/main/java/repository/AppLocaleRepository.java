package repository;

import api.bindings.GetAppLocaleDs;
import api.bindings.LocaleSource;

/**
 * The data sources that AppLocaleDeps in app.dataprovider holds, one getter each.
 */
public interface AppLocaleRepository {
    GetAppLocaleDs getAppLocaleDs();

    LocaleSource setAppLocaleDs();
}

