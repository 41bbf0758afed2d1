/*
 * Wraps one DeviceCredentials value so it can pass through a reactive chain. The constructor
 * throws on null, so a holder always carries credentials, and nothing here can replace them.
 */
package app.documents5;

import app.model4.DeviceCredentials;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceCredentialsHolder {
    private final DeviceCredentials deviceCredentials;

    public DeviceCredentialsHolder(DeviceCredentials deviceCredentials) {
        Intrinsics.checkNotNullParameter(deviceCredentials, "deviceCredentials");
        this.deviceCredentials = deviceCredentials;
    }

    public final DeviceCredentials getDeviceCredentials() {
        return deviceCredentials;
    }
}
