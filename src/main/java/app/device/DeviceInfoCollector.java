package app.device;

import android.os.Build;

import api.auth.DeviceInfo;

import app.settings2.DeviceType;

/**
 * Describes this device for the sign-in requests: Android, the maker and model (Build) and the
 * Android version.
 */
public class DeviceInfoCollector {
    public DeviceInfo collect() {
        return new DeviceInfo(DeviceType.ANDROID.name(), deviceModel(), osVersion());
    }

    /** The maker and model, e.g. "Google Pixel 8"; the maker is left out when the model names it. */
    protected static String deviceModel() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.trim();
        String model = Build.MODEL == null ? "" : Build.MODEL.trim();
        if (manufacturer.isEmpty() || model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }

    protected static String osVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }
}
