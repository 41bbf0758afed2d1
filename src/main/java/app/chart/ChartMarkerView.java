package app.chart;

import api.auth.DeviceInfo;

/** The device info under the name the device-binding code uses (see api.auth.DeviceInfo). */
public final class ChartMarkerView extends DeviceInfo {
    public ChartMarkerView(String deviceType, String deviceModel, String osVersion) {
        super(deviceType, deviceModel, osVersion);
    }
}
