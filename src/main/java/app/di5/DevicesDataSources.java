/*
 * Hands out the device info binding and the DeleteSource binding.
 */
package app.di5;

import api.bindings.DeleteSource;
import api.bindings.DevicesInfoDs;

public interface DevicesDataSources {
  DevicesInfoDs getDevicesInfoDs();

  DeleteSource getDeleteSource();
}
