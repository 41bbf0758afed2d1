package app.repository;

import api.bindings.DevicesInfoDs;
import api.bindings.UnbindDevicesDs;

/**
 * The data sources that DevicesUnbindDataSources in app.dataprovider holds, one getter each.
 */
public interface DevicesUnbindRepository extends DevicesRepository {
    DevicesInfoDs getDevicesInfoDs();

    UnbindDevicesDs getUnbindDevicesDs();

    @Override
    default DevicesInfoDs getLoadApi() {
        return getDevicesInfoDs();
    }

    @Override
    default UnbindDevicesDs getRemoveApi() {
        return getUnbindDevicesDs();
    }
}
