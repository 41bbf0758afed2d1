package app.repository;

import api.bindings.GetAppLocaleDs;
import api.bindings.LocaleSource;

/**
 * The app locale's data sources under the names LocaleRepository reads: getLocaleSender (the saved
 * locale) and getSaveLocaleSender (saves one); the same sources as repository.AppLocaleRepository.
 */
public interface AppLocaleRepository extends repository.AppLocaleRepository {
    default GetAppLocaleDs getLocaleSender() {
        return getAppLocaleDs();
    }

    default LocaleSource getSaveLocaleSender() {
        return setAppLocaleDs();
    }
}
