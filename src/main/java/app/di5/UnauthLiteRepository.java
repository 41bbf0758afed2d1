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
  // The names SecurityCheckRepository reads the environment info and the update download by.
  default EnvironmentInfoDs getEnvironmentInfoSender() {
    return getEnvironmentInfoDs();
  }
  default LoadFileForAppUpdateDs getDownloadSender() {
    return getLoadFileForAppUpdateDs();
  }
  /** The environment info source under the name the notification settings read it by. */
  default EnvironmentInfoDs getSource() {
    return getEnvironmentInfoDs();
  }
  /** The environment info source under the name ConfirmationService calls it by. */
  default EnvironmentInfoDs getEnvironmentSource() {
    return getEnvironmentInfoDs();
  }

  /** The environment info source under the name EnvironmentInfoGateway calls it by. */
  default EnvironmentInfoDs api() {
    return getEnvironmentInfoDs();
  }
  /** The environment info source under the name the client selection reads it by. */
  default EnvironmentInfoDs getEnvironmentInfo() {
    return getEnvironmentInfoDs();
  }
  /** The short client info source: for an api.request.ReportRowsRequest it answers the client list. */
  default ShortClientInfoDs getReportRows() {
    return getShortClientInfoDs();
  }
  default EnvironmentInfoDs getApi() {
    return getEnvironmentInfoDs();
  }
}
