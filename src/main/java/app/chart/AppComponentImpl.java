package app.chart;

import api.auth.DeviceInfo;

import app.settings2.AuthType;

import kotlin.jvm.internal.Intrinsics;

import remote.request.ContactRequest;

/**
 * The confirmation of a device binding: the login and password the code was asked with, how the
 * client signs in, the grant type, the code the user entered (otpCode) and the code's token
 * (otpCodeNumber), the PKCE value the code was asked with (codeChallenge), this device's info and
 * the internal id this device had before (null on a first binding).
 */
public final class AppComponentImpl implements ContactRequest {
    private final String username;
    private final String password;
    private final AuthType authType;
    private final String grantType;
    private final String otpCode;
    private final String otpCodeNumber;
    private final String codeChallenge;
    private final ChartMarkerView deviceInfo;
    private final String previousDeviceInternalId;

    public AppComponentImpl(String username, String password, AuthType authType, String grantType, String otpCode,
                            String otpCodeNumber, String codeChallenge, ChartMarkerView deviceInfo,
                            String previousDeviceInternalId) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        Intrinsics.checkNotNullParameter(otpCodeNumber, "otpCodeNumber");
        Intrinsics.checkNotNullParameter(codeChallenge, "codeChallenge");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.username = username;
        this.password = password;
        this.authType = authType;
        this.grantType = grantType;
        this.otpCode = otpCode;
        this.otpCodeNumber = otpCodeNumber;
        this.codeChallenge = codeChallenge;
        this.deviceInfo = deviceInfo;
        this.previousDeviceInternalId = previousDeviceInternalId;
    }

    @Override
    public String getUsername() {
        return this.username;
    }

    @Override
    public String getPassword() {
        return this.password;
    }

    @Override
    public AuthType getAuthType() {
        return this.authType;
    }

    @Override
    public String getGrantType() {
        return this.grantType;
    }

    @Override
    public String getOtpCode() {
        return this.otpCode;
    }

    @Override
    public String getOtpCodeNumber() {
        return this.otpCodeNumber;
    }

    @Override
    public String getCodeChallenge() {
        return this.codeChallenge;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    @Override
    public String getPreviousDeviceInternalId() {
        return this.previousDeviceInternalId;
    }

    /** The password and the codes are secrets, so they are left out. */
    @Override
    public String toString() {
        return "AppComponentImpl(username=" + this.username + ", authType=" + this.authType + ", grantType=" + this.grantType
                + ", deviceInfo=" + this.deviceInfo + ", previousDeviceInternalId=" + this.previousDeviceInternalId + ")";
    }
}
