package app.di5;

import api.bindings.EnvironmentInfoDs;
import api.bindings.LoadFileForAppUpdateDs;
import api.bindings.ShortClientInfoDs;

/**
 * Provides environment info, app update file loading and short client info.
 */
public interface UnauthLiteRepository {
  EnvironmentInfoDs getEnvironmentInfoDs();

  LoadFileForAppUpdateDs getLoadFileForAppUpdateDs();

  ShortClientInfoDs getShortClientInfoDs();

  // The implementer's names for the same sources.
  EnvironmentInfoDs environmentInfoDs();

  LoadFileForAppUpdateDs loadFileForAppUpdateDs();

  ShortClientInfoDs shortClientInfoDs();
}
