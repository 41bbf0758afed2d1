/*
 * Immutable holder for the server's environment info answer, filled once through the constructor
 * and read through one getter per field. The JSON keys come from the @JsonName annotations where
 * present, so the Java field names can change without changing what is read from the wire. The
 * equals, hashCode and toString methods cover the same 26 fields, so two responses count as equal
 * only when every field matches.
 */
package api.response.publc;

import java.util.Map;
import json.JsonName;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's answer to GET environment/info: the app and server settings the start-up checks and
 * the settings screens read. Any field may be missing (null). Each field's JSON key is the
 * EnvironmentInfoModel setting that SettingsMapper fills from it.
 */
public final class EnvironmentInfoResponse {
    private final Map<String,Object> accountSettings;
    /**
     * The annotation, not the field name, decides the key read from the payload; keep it when
     * renaming the field, and change only the annotation to read a different key.
     */
    @JsonName("updSource")
    private final String allowedDomains;
    @JsonName("bankCompanySupportEmail")
    private final String apiUrl;
    @JsonName("bankCompanySupportPhone")
    private final String appName;
    /**
     * Boxed Boolean keeps three states, so null (key absent) stays distinct from an explicit
     * false; callers must check for null before unboxing.
     */
    @JsonName("confirmationOnExit")
    private final Boolean biometryEnabled;
    @JsonName("currentVersionAndroid")
    private final String faqUrl;
    @JsonName("minVersionErrorText")
    private final String helpUrl;
    @JsonName("maxLoginAttempts")
    private final Integer maxAttempts;
    @JsonName("currentVersionApkUrl")
    private final String newsUrl;
    @JsonName("screenshotsAlwaysAvailable")
    private final Boolean offlineMode;
    @JsonName("manualUrl")
    private final String privacyPolicyUrl;
    @JsonName("hasZeroClientLicense")
    private final Boolean pushEnabled;
    @JsonName("bankSiteUrl")
    private final String region;
    @JsonName("minVersionCheckMode")
    private final String serverMode;
    /**
     * Boxed Long, so an absent value is null rather than 0; unboxing it without a null check
     * throws NullPointerException.
     */
    @JsonName("securityTokensSmsRequestInterval")
    private final Long sessionTimeout;
    @JsonName("smartphoneServiceEnabled")
    private final Boolean showBanner;
    @JsonName("tabletServiceEnabled")
    private final Boolean showRates;
    private final Boolean signingEnabled;
    @JsonName("mobileBankingConfirmationMode")
    private final String supportEmail;
    @JsonName("onlineLanletiaApplicationAndroidLink")
    private final String supportPhone;
    @JsonName("minVersionAndroid")
    private final String termsUrl;
    /**
     * The primitive fields from here to the end cannot hold null, unlike the boxed ones above, so
     * an absent key cannot show up here as null.
     */
    @JsonName("termOfOfficeWarningTime")
    private final int versionCode;
    @JsonName("allowCheckCoreSignature")
    private final boolean isAuthEnabled;
    @JsonName("authType")
    private final boolean isEmailLogin;
    @JsonName("mobileBankingDemoAllowed")
    private final boolean isPinRequired;
    @JsonName("disallowRootAccess")
    private final boolean isTestEnvironment;

    /**
     * Arguments are positional and follow the field order exactly; several neighbours share a type
     * (String, Boolean), so a swapped pair still compiles and silently lands in the wrong field.
     */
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

    /**
     * Returns the stored map itself, not a copy, so edits by a caller are visible to every other
     * holder of this response.
     */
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

    /**
     * Boolean accessors use the field's own is-prefixed name rather than a get prefix.
     */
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
        // Same instance short-circuits before any field comparison.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false; the class is final, so no
        // subclass can break symmetry.
        if (!(other instanceof EnvironmentInfoResponse)) {
            return false;
        }
        EnvironmentInfoResponse that = (EnvironmentInfoResponse) other;
        // Intrinsics.areEqual is null-safe equality: two nulls match, and one null against a value
        // does not. Example: sessionTimeout null against 0L makes the responses unequal. The map
        // is compared by content through Map.equals. The primitive fields use ==, and evaluation
        // stops at the first field that differs.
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
        // Hashes the same 26 fields that equals compares, keeping the two consistent; primitives
        // are boxed into the varargs array, and each null contributes 0. Because the map is hashed
        // by content, changing it after the response sits in a HashSet or HashMap key leaves it
        // unfindable there.
        return Objects.hash(accountSettings, allowedDomains, apiUrl, appName, biometryEnabled, faqUrl, helpUrl, maxAttempts, newsUrl, offlineMode, privacyPolicyUrl, pushEnabled, region, serverMode, sessionTimeout, showBanner, showRates, signingEnabled, supportEmail, supportPhone, termsUrl, versionCode, isAuthEnabled, isEmailLogin, isPinRequired, isTestEnvironment);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, null as "null" and the map through its own
        // toString, so logging this output also writes the support contacts and URLs.
        return "EnvironmentInfoResponse(accountSettings=" + this.accountSettings + ", allowedDomains=" + this.allowedDomains + ", apiUrl=" + this.apiUrl + ", appName=" + this.appName + ", biometryEnabled=" + this.biometryEnabled + ", faqUrl=" + this.faqUrl + ", helpUrl=" + this.helpUrl + ", maxAttempts=" + this.maxAttempts + ", newsUrl=" + this.newsUrl + ", offlineMode=" + this.offlineMode + ", privacyPolicyUrl=" + this.privacyPolicyUrl + ", pushEnabled=" + this.pushEnabled + ", region=" + this.region + ", serverMode=" + this.serverMode + ", sessionTimeout=" + this.sessionTimeout + ", showBanner=" + this.showBanner + ", showRates=" + this.showRates + ", signingEnabled=" + this.signingEnabled + ", supportEmail=" + this.supportEmail + ", supportPhone=" + this.supportPhone + ", termsUrl=" + this.termsUrl + ", versionCode=" + this.versionCode + ", isAuthEnabled=" + this.isAuthEnabled + ", isEmailLogin=" + this.isEmailLogin + ", isPinRequired=" + this.isPinRequired + ", isTestEnvironment=" + this.isTestEnvironment + ')';
    }
}
