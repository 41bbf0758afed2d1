package app.di5;

import api.bindings.GetAppLocaleDs;
import api.bindings.LocaleSource;

/**
 * Provides two locale sources, GetAppLocaleDs and LocaleSource.
 */
public interface LocaleRepository {
  GetAppLocaleDs getGetAppLocaleDs();

  LocaleSource getLocaleSource();
}
