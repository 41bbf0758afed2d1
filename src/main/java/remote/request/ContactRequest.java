package remote.request;

import api.auth.DeviceInfo;
import app.settings2.AuthType;

/**
 * The confirmation of a device binding with the one-time code; app.chart.AppComponentImpl is the
 * one the app builds. previousDeviceInternalId is the internal id this device had before, or null.
 */
public interface ContactRequest {
    String getUsername();

    String getPassword();

    AuthType getAuthType();

    String getGrantType();

    String getOtpCode();

    String getOtpCodeNumber();

    String getCodeChallenge();

    DeviceInfo getDeviceInfo();

    String getPreviousDeviceInternalId();
}
