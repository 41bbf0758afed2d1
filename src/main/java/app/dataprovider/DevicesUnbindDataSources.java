/*
 * Bundles the device-info source and the device-unbind source for DevicesUnbindRepository callers;
 * both getters return the references stored by the constructor, without copying or wrapping them.
 */
package app.dataprovider;

import api.bindings.DevicesInfoDs;
import api.bindings.UnbindDevicesDs;

import app.repository.DevicesUnbindRepository;

public final class DevicesUnbindDataSources implements DevicesUnbindRepository {

    @org.jetbrains.annotations.NotNull()
    private final DevicesInfoDs devicesInfoDs;

    @org.jetbrains.annotations.NotNull()
    private final UnbindDevicesDs unbindDevicesDs;

    /**
     * Both arguments are kept by reference and are not checked for null.
     */
    public DevicesUnbindDataSources(@org.jetbrains.annotations.NotNull()
    DevicesInfoDs devicesInfoDs, @org.jetbrains.annotations.NotNull()
    UnbindDevicesDs unbindDevicesDs) {
        super();
        this.devicesInfoDs = devicesInfoDs;
        this.unbindDevicesDs = unbindDevicesDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DevicesInfoDs getDevicesInfoDs() {
        return devicesInfoDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public UnbindDevicesDs getUnbindDevicesDs() {
        return unbindDevicesDs;
    }
}
