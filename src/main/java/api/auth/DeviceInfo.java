package api.auth;

import kotlin.jvm.internal.Intrinsics;

/**
 * This device as the sign-in requests describe it to the bank (sent as JSON in the deviceInfo
 * field): the platform (an app.settings2.DeviceType name), the maker and model, and the OS version.
 * The bank lists bound devices by these.
 */
public class DeviceInfo {
    private final String deviceType;
    private final String deviceModel;
    private final String osVersion;

    public DeviceInfo(String deviceType, String deviceModel, String osVersion) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        this.deviceType = deviceType;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo) other;
        return Intrinsics.areEqual(this.deviceType, that.deviceType) && Intrinsics.areEqual(this.deviceModel, that.deviceModel)
                && Intrinsics.areEqual(this.osVersion, that.osVersion);
    }

    @Override
    public int hashCode() {
        return (((this.deviceType.hashCode() * 31) + this.deviceModel.hashCode()) * 31) + this.osVersion.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceInfo(deviceType=" + this.deviceType + ", deviceModel=" + this.deviceModel + ", osVersion=" + this.osVersion + ")";
    }
}
