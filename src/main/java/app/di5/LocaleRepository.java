package app.di5;

import api.bindings.GetAppLocaleDs;
import api.bindings.LocaleSource;

/**
 * Provides two locale sources, GetAppLocaleDs and LocaleSource.
 */
public interface LocaleRepository {
  GetAppLocaleDs getGetAppLocaleDs();

  LocaleSource getLocaleSource();

  /** The app locale source under the name the online conversion uses. */
  default GetAppLocaleDs getLocaleDs() {
    return getGetAppLocaleDs();
  }
}
