/*
 * Converts the public environment-info response into an EnvironmentInfoModel, giving a fallback to
 * nearly every field: empty strings for text, false for optional flags, 30 for a missing session
 * timeout and ConstantsLookup.defaultValue for the region. The allowed domains arrive as one
 * comma-separated string and leave as a trimmed list, and the login contact type is chosen from a
 * single flag. convert is only a second entry point to map. The shared INSTANCE holds no state.
 */
package app.mapper4;

import api.response.publc.EnvironmentInfoResponse;
import app.config.MinVersionCheckMode;
import app.mapper.base.BaseMapper;
import app.model4.EnvironmentInfoModel;
import app.settings2.AuthType;
import app.util.ConstantsLookup;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class SettingsMapper extends BaseMapper<EnvironmentInfoResponse, EnvironmentInfoModel> {
    public static final SettingsMapper INSTANCE = new SettingsMapper();

    private SettingsMapper() {
    }

    @Override
    public EnvironmentInfoModel map(EnvironmentInfoResponse environmentInfoResponse) {
        boolean testEnvironment = environmentInfoResponse.isTestEnvironment();
        boolean authEnabled = environmentInfoResponse.isAuthEnabled();
        String apiUrl = environmentInfoResponse.getApiUrl();
        String empty = "";
        if (apiUrl == null) {
            apiUrl = empty;
        }
        String appName = environmentInfoResponse.getAppName();
        if (appName == null) {
            appName = empty;
        }
        int versionCode = environmentInfoResponse.getVersionCode();
        boolean pinRequired = environmentInfoResponse.isPinRequired();
        String supportPhone = environmentInfoResponse.getSupportPhone();
        if (supportPhone == null) {
            supportPhone = empty;
        }
        String supportEmail = environmentInfoResponse.getSupportEmail();
        if (supportEmail == null) {
            supportEmail = empty;
        }
        Long sessionTimeout = environmentInfoResponse.getSessionTimeout();
        // A missing timeout becomes 30, e.g. null gives 30 while 15 stays 15.
        long longValue = sessionTimeout == null ? 30 : sessionTimeout.longValue();
        Boolean biometryEnabled = environmentInfoResponse.getBiometryEnabled();
        // Each optional Boolean flag here and below treats null as false.
        boolean booleanValue = biometryEnabled == null ? false : biometryEnabled.booleanValue();
        Boolean pushEnabled = environmentInfoResponse.getPushEnabled();
        boolean booleanValue2 = pushEnabled == null ? false : pushEnabled.booleanValue();
        String region = environmentInfoResponse.getRegion();
        if (region == null) {
            // The region falls back to ConstantsLookup.defaultValue, not to "".
            region = ConstantsLookup.defaultValue(StringCompanionObject.INSTANCE);
        }
        String privacyPolicyUrl = environmentInfoResponse.getPrivacyPolicyUrl();
        if (privacyPolicyUrl == null) {
            privacyPolicyUrl = empty;
        }
        String termsUrl = environmentInfoResponse.getTermsUrl();
        if (termsUrl == null) {
            termsUrl = empty;
        }
        // Unlike the text fields, the server mode gets no null default before it is handed to
        // fromValue.
        MinVersionCheckMode serverMode = MinVersionCheckMode.Companion.fromValue(environmentInfoResponse.getServerMode());
        String helpUrl = environmentInfoResponse.getHelpUrl();
        if (helpUrl == null) {
            helpUrl = empty;
        }
        String faqUrl = environmentInfoResponse.getFaqUrl();
        if (faqUrl == null) {
            faqUrl = empty;
        }
        String newsUrl = environmentInfoResponse.getNewsUrl();
        if (newsUrl == null) {
            newsUrl = empty;
        }
        String allowedDomains = environmentInfoResponse.getAllowedDomains();
        if (allowedDomains == null) {
            allowedDomains = empty;
        }
        // Comma-separated list, each entry trimmed
        Iterable<String> iterable = StringsKt.split(allowedDomains, new String[]{","}, false, 0);
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String part : iterable) {
            arrayList.add(StringsKt.trim((CharSequence) part).toString());
        }
        // EMAIL when the response flags email login, otherwise PHONE; no third value is possible.
        AuthType contactType = environmentInfoResponse.isEmailLogin() ? AuthType.EMAIL : AuthType.PHONE;
        Boolean showBanner = environmentInfoResponse.getShowBanner();
        boolean booleanValue3 = showBanner == null ? false : showBanner.booleanValue();
        Boolean showRates = environmentInfoResponse.getShowRates();
        boolean booleanValue4 = showRates == null ? false : showRates.booleanValue();
        Boolean offlineMode = environmentInfoResponse.getOfflineMode();
        boolean booleanValue5 = offlineMode == null ? false : offlineMode.booleanValue();
        // maxAttempts is the one boxed number passed on without a default, so it may be null in
        // the model.
        Integer maxAttempts = environmentInfoResponse.getMaxAttempts();
        return new EnvironmentInfoModel(testEnvironment, authEnabled, apiUrl, appName, versionCode, pinRequired, supportPhone, supportEmail, longValue, booleanValue, booleanValue2, region, privacyPolicyUrl, termsUrl, serverMode, helpUrl, faqUrl, newsUrl, arrayList, contactType, booleanValue3, booleanValue4, booleanValue5, maxAttempts);
    }

    /** map under the name some callers use. */
    public final EnvironmentInfoModel convert(EnvironmentInfoResponse environmentInfoResponse) {
        return map(environmentInfoResponse);
    }
}
