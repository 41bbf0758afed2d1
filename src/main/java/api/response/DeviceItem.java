/*
 * Describes one mobile device bound to the user: its id, name, type, app and OS versions, status,
 * and activation and last-activity dates. Every field is text exactly as received, none of it is
 * parsed or checked, and any field may be null. All fields are final and set once in the
 * constructor, and equals, hashCode and toString cover all eight.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * One mobile device bound to the user, as GET mobile/devices lists it.
 */
public final class DeviceItem {
    private final String deviceId;
    private final String deviceName;
    private final String deviceType;
    private final String appVersion;
    private final String osVersion;
    /**
     * An open string rather than an enum, so any status value the server sends is accepted as is.
     */
    private final String deviceStatus;
    /**
     * Dates are held as the server's text, so equality compares the strings, and the same moment
     * written two ways makes two devices unequal.
     */
    private final String activationDate;
    private final String lastActivityDate;

    public DeviceItem(String deviceId, String deviceName, String deviceType, String appVersion, String osVersion, String deviceStatus, String activationDate, String lastActivityDate) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.deviceStatus = deviceStatus;
        this.activationDate = activationDate;
        this.lastActivityDate = lastActivityDate;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final String getDeviceStatus() {
        return this.deviceStatus;
    }

    public final String getActivationDate() {
        return this.activationDate;
    }

    public final String getLastActivityDate() {
        return this.lastActivityDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceItem)) {
            return false;
        }
        DeviceItem that = (DeviceItem) other;
        // Every field takes part, so two entries for the same deviceId differ as soon as, for
        // example, lastActivityDate changes; matching the same device across replies has to
        // compare getDeviceId alone.
        return Intrinsics.areEqual(this.deviceId, that.deviceId)
                && Intrinsics.areEqual(this.deviceName, that.deviceName)
                && Intrinsics.areEqual(this.deviceType, that.deviceType)
                && Intrinsics.areEqual(this.appVersion, that.appVersion)
                && Intrinsics.areEqual(this.osVersion, that.osVersion)
                && Intrinsics.areEqual(this.deviceStatus, that.deviceStatus)
                && Intrinsics.areEqual(this.activationDate, that.activationDate)
                && Intrinsics.areEqual(this.lastActivityDate, that.lastActivityDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals, so equal items hash alike.
        return Objects.hash(deviceId, deviceName, deviceType, appVersion, osVersion, deviceStatus, activationDate, lastActivityDate);
    }

    @Override
    public String toString() {
        return "DeviceItem(deviceId=" + this.deviceId + ", deviceName=" + this.deviceName + ", deviceType=" + this.deviceType + ", appVersion=" + this.appVersion + ", osVersion=" + this.osVersion + ", deviceStatus=" + this.deviceStatus + ", activationDate=" + this.activationDate + ", lastActivityDate=" + this.lastActivityDate + ')';
    }
}
