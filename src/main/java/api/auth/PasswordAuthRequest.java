package api.auth;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import remote.request.ProfileDetailRequest;

/**
 * A sign-in into one organization (the client chosen) with the device's binding: the grant type,
 * the app version, the internal id and password from binding, this device's info, the
 * organization's id (decimal text) and the fraud-prevention values (CB_DFP_DS, CB_DFP_TYPE; empty
 * when they could not be collected).
 */
public final class PasswordAuthRequest implements ProfileDetailRequest {
    private final String grantType;
    private final String appVersion;
    private final String internalId;
    private final String password;
    private final DeviceInfo deviceInfo;
    private final String organizationId;
    private final Map<String, String> dfpContent;

    public PasswordAuthRequest(String grantType, String appVersion, String internalId, String password, DeviceInfo deviceInfo,
                               String organizationId, Map<String, String> dfpContent) {
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(organizationId, "organizationId");
        Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
        this.grantType = grantType;
        this.appVersion = appVersion;
        this.internalId = internalId;
        this.password = password;
        this.deviceInfo = deviceInfo;
        this.organizationId = organizationId;
        this.dfpContent = dfpContent;
    }

    @Override
    public String getGrantType() {
        return this.grantType;
    }

    @Override
    public String getAppVersion() {
        return this.appVersion;
    }

    @Override
    public String getInternalId() {
        return this.internalId;
    }

    @Override
    public String getPassword() {
        return this.password;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    @Override
    public String getOrganizationId() {
        return this.organizationId;
    }

    @Override
    public Map<String, String> getDfpContent() {
        return this.dfpContent;
    }

    /** The password is a secret, so it is left out. */
    @Override
    public String toString() {
        return "PasswordAuthRequest(grantType=" + this.grantType + ", appVersion=" + this.appVersion + ", internalId="
                + this.internalId + ", deviceInfo=" + this.deviceInfo + ", organizationId=" + this.organizationId + ")";
    }
}
