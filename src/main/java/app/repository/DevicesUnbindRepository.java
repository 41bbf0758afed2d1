package app.repository;

import api.bindings.DevicesInfoDs;
import api.bindings.UnbindDevicesDs;

/**
 * The data sources that DevicesUnbindDataSources in app.dataprovider holds, one getter each.
 */
public interface DevicesUnbindRepository {
    DevicesInfoDs getDevicesInfoDs();

    UnbindDevicesDs getUnbindDevicesDs();
}

