package app.collector;

import app.chart.ChartMarkerView;
import app.settings2.DeviceType;

/** The device info collector under the name the device-binding code uses (see app.device.DeviceInfoCollector). */
public final class DeviceInfoCollector extends app.device.DeviceInfoCollector {
    @Override
    public ChartMarkerView collect() {
        return new ChartMarkerView(DeviceType.ANDROID.name(), deviceModel(), osVersion());
    }
}
