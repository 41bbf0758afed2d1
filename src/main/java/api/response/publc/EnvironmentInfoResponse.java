package api.response.publc;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's answer to GET environment/info: the app and server settings the start-up checks and
 * the settings screens read. Any field may be missing (null).
 */
public final class EnvironmentInfoResponse {
    private final Map<String,Object> accountSettings;
    private final String allowedDomains;
    private final String apiUrl;
    private final String appName;
    private final Boolean biometryEnabled;
    private final String faqUrl;
    private final String helpUrl;
    private final Integer maxAttempts;
    private final String newsUrl;
    private final Boolean offlineMode;
    private final String privacyPolicyUrl;
    private final Boolean pushEnabled;
    private final String region;
    private final String serverMode;
    private final Long sessionTimeout;
    private final Boolean showBanner;
    private final Boolean showRates;
    private final Boolean signingEnabled;
    private final String supportEmail;
    private final String supportPhone;
    private final String termsUrl;
    private final int versionCode;
    private final boolean isAuthEnabled;
    private final boolean isEmailLogin;
    private final boolean isPinRequired;
    private final boolean isTestEnvironment;

    public EnvironmentInfoResponse(Map<String,Object> accountSettings, String allowedDomains, String apiUrl, String appName, Boolean biometryEnabled, String faqUrl, String helpUrl, Integer maxAttempts, String newsUrl, Boolean offlineMode, String privacyPolicyUrl, Boolean pushEnabled, String region, String serverMode, Long sessionTimeout, Boolean showBanner, Boolean showRates, Boolean signingEnabled, String supportEmail, String supportPhone, String termsUrl, int versionCode, boolean isAuthEnabled, boolean isEmailLogin, boolean isPinRequired, boolean isTestEnvironment) {
        this.accountSettings = accountSettings;
        this.allowedDomains = allowedDomains;
        this.apiUrl = apiUrl;
        this.appName = appName;
        this.biometryEnabled = biometryEnabled;
        this.faqUrl = faqUrl;
        this.helpUrl = helpUrl;
        this.maxAttempts = maxAttempts;
        this.newsUrl = newsUrl;
        this.offlineMode = offlineMode;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.pushEnabled = pushEnabled;
        this.region = region;
        this.serverMode = serverMode;
        this.sessionTimeout = sessionTimeout;
        this.showBanner = showBanner;
        this.showRates = showRates;
        this.signingEnabled = signingEnabled;
        this.supportEmail = supportEmail;
        this.supportPhone = supportPhone;
        this.termsUrl = termsUrl;
        this.versionCode = versionCode;
        this.isAuthEnabled = isAuthEnabled;
        this.isEmailLogin = isEmailLogin;
        this.isPinRequired = isPinRequired;
        this.isTestEnvironment = isTestEnvironment;
    }

    public final Map<String,Object> getAccountSettings() {
        return this.accountSettings;
    }

    public final String getAllowedDomains() {
        return this.allowedDomains;
    }

    public final String getApiUrl() {
        return this.apiUrl;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final Boolean getBiometryEnabled() {
        return this.biometryEnabled;
    }

    public final String getFaqUrl() {
        return this.faqUrl;
    }

    public final String getHelpUrl() {
        return this.helpUrl;
    }

    public final Integer getMaxAttempts() {
        return this.maxAttempts;
    }

    public final String getNewsUrl() {
        return this.newsUrl;
    }

    public final Boolean getOfflineMode() {
        return this.offlineMode;
    }

    public final String getPrivacyPolicyUrl() {
        return this.privacyPolicyUrl;
    }

    public final Boolean getPushEnabled() {
        return this.pushEnabled;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getServerMode() {
        return this.serverMode;
    }

    public final Long getSessionTimeout() {
        return this.sessionTimeout;
    }

    public final Boolean getShowBanner() {
        return this.showBanner;
    }

    public final Boolean getShowRates() {
        return this.showRates;
    }

    public final Boolean getSigningEnabled() {
        return this.signingEnabled;
    }

    public final String getSupportEmail() {
        return this.supportEmail;
    }

    public final String getSupportPhone() {
        return this.supportPhone;
    }

    public final String getTermsUrl() {
        return this.termsUrl;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final boolean isAuthEnabled() {
        return this.isAuthEnabled;
    }

    public final boolean isEmailLogin() {
        return this.isEmailLogin;
    }

    public final boolean isPinRequired() {
        return this.isPinRequired;
    }

    public final boolean isTestEnvironment() {
        return this.isTestEnvironment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnvironmentInfoResponse)) {
            return false;
        }
        EnvironmentInfoResponse that = (EnvironmentInfoResponse) other;
        return Intrinsics.areEqual(this.accountSettings, that.accountSettings)
                && Intrinsics.areEqual(this.allowedDomains, that.allowedDomains)
                && Intrinsics.areEqual(this.apiUrl, that.apiUrl)
                && Intrinsics.areEqual(this.appName, that.appName)
                && Intrinsics.areEqual(this.biometryEnabled, that.biometryEnabled)
                && Intrinsics.areEqual(this.faqUrl, that.faqUrl)
                && Intrinsics.areEqual(this.helpUrl, that.helpUrl)
                && Intrinsics.areEqual(this.maxAttempts, that.maxAttempts)
                && Intrinsics.areEqual(this.newsUrl, that.newsUrl)
                && Intrinsics.areEqual(this.offlineMode, that.offlineMode)
                && Intrinsics.areEqual(this.privacyPolicyUrl, that.privacyPolicyUrl)
                && Intrinsics.areEqual(this.pushEnabled, that.pushEnabled)
                && Intrinsics.areEqual(this.region, that.region)
                && Intrinsics.areEqual(this.serverMode, that.serverMode)
                && Intrinsics.areEqual(this.sessionTimeout, that.sessionTimeout)
                && Intrinsics.areEqual(this.showBanner, that.showBanner)
                && Intrinsics.areEqual(this.showRates, that.showRates)
                && Intrinsics.areEqual(this.signingEnabled, that.signingEnabled)
                && Intrinsics.areEqual(this.supportEmail, that.supportEmail)
                && Intrinsics.areEqual(this.supportPhone, that.supportPhone)
                && Intrinsics.areEqual(this.termsUrl, that.termsUrl)
                && this.versionCode == that.versionCode
                && this.isAuthEnabled == that.isAuthEnabled
                && this.isEmailLogin == that.isEmailLogin
                && this.isPinRequired == that.isPinRequired
                && this.isTestEnvironment == that.isTestEnvironment;
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountSettings, allowedDomains, apiUrl, appName, biometryEnabled, faqUrl, helpUrl, maxAttempts, newsUrl, offlineMode, privacyPolicyUrl, pushEnabled, region, serverMode, sessionTimeout, showBanner, showRates, signingEnabled, supportEmail, supportPhone, termsUrl, versionCode, isAuthEnabled, isEmailLogin, isPinRequired, isTestEnvironment);
    }

    @Override
    public String toString() {
        return "EnvironmentInfoResponse(accountSettings=" + this.accountSettings + ", allowedDomains=" + this.allowedDomains + ", apiUrl=" + this.apiUrl + ", appName=" + this.appName + ", biometryEnabled=" + this.biometryEnabled + ", faqUrl=" + this.faqUrl + ", helpUrl=" + this.helpUrl + ", maxAttempts=" + this.maxAttempts + ", newsUrl=" + this.newsUrl + ", offlineMode=" + this.offlineMode + ", privacyPolicyUrl=" + this.privacyPolicyUrl + ", pushEnabled=" + this.pushEnabled + ", region=" + this.region + ", serverMode=" + this.serverMode + ", sessionTimeout=" + this.sessionTimeout + ", showBanner=" + this.showBanner + ", showRates=" + this.showRates + ", signingEnabled=" + this.signingEnabled + ", supportEmail=" + this.supportEmail + ", supportPhone=" + this.supportPhone + ", termsUrl=" + this.termsUrl + ", versionCode=" + this.versionCode + ", isAuthEnabled=" + this.isAuthEnabled + ", isEmailLogin=" + this.isEmailLogin + ", isPinRequired=" + this.isPinRequired + ", isTestEnvironment=" + this.isTestEnvironment + ')';
    }
}
