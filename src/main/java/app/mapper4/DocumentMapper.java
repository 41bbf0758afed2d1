/*
 * Turns a device entry from the server into a DeviceInfoModel, defaulting each missing text field
 * to an empty string, converting type and status text to enums and parsing the two dates.
 */
package app.mapper4;

import api.response.DeviceItem;
import app.mapper.base.BaseMapper;
import app.model4.DeviceInfoModel;
import app.settings2.DeviceStatus;
import app.settings2.DeviceType;
import app.util.ConstantsLookup;

public final class DocumentMapper extends BaseMapper<DeviceItem, DeviceInfoModel> {
    public static final DocumentMapper INSTANCE = new DocumentMapper();

    private DocumentMapper() {
    }

    @Override
    public DeviceInfoModel map(DeviceItem deviceItem) {
        String deviceId = deviceItem.getDeviceId();
        String empty = "";
        if (deviceId == null) {
            deviceId = empty;
        }
        String deviceName = deviceItem.getDeviceName();
        if (deviceName == null) {
            deviceName = empty;
        }
        String deviceType = deviceItem.getDeviceType();
        if (deviceType == null) {
            deviceType = empty;
        }
        // Any text that is not an exact DeviceType constant name, including the empty default
        // given to a missing type, makes valueOf throw IllegalArgumentException and stops the
        // mapping.
        DeviceType valueOf = DeviceType.valueOf(deviceType);
        String appVersion = deviceItem.getAppVersion();
        if (appVersion == null) {
            appVersion = empty;
        }
        String osVersion = deviceItem.getOsVersion();
        if (osVersion == null) {
            osVersion = empty;
        }
        String deviceStatus = deviceItem.getDeviceStatus();
        if (deviceStatus == null) {
            deviceStatus = empty;
        }
        // The status follows the same rule with DeviceStatus.
        DeviceStatus valueOf2 = DeviceStatus.valueOf(deviceStatus);
        String activationDate = deviceItem.getActivationDate();
        // deviceId fills both of the first two constructor arguments; the activation date goes to
        // toDate only when present and is null otherwise, while the last-activity date always goes
        // to parseDate with the "dd.MM.yyyy HH:mm" pattern.
        return new DeviceInfoModel(deviceId, deviceId, valueOf, deviceName, osVersion, valueOf2, activationDate != null ? ConstantsLookup.toDate(activationDate, null, 1, null) : null, ConstantsLookup.parseDate(deviceItem.getLastActivityDate(), "dd.MM.yyyy HH:mm"));
    }
}
