package app.repository;

import api.bindings.DevicesInfoDs;
import api.bindings.UnbindDevicesDs;

/**
 * The device list and unbind sources under the names DevicesVskRepository calls them by;
 * DevicesUnbindRepository supplies them.
 */
public interface DevicesRepository {
    DevicesInfoDs getLoadApi();

    UnbindDevicesDs getRemoveApi();
}
