package remote.request;

import api.auth.DeviceInfo;

import java.util.Map;

/**
 * A sign-in into one organization (client) with the device's binding, the device info and the
 * fraud-prevention (DFP) values; api.auth.PasswordAuthRequest is the one the app builds.
 */
public interface ProfileDetailRequest {
    String getGrantType();

    String getAppVersion();

    String getInternalId();

    String getPassword();

    DeviceInfo getDeviceInfo();

    String getOrganizationId();

    Map<String, String> getDfpContent();
}
