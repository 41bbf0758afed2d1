/*
 * Holds one immutable snapshot of environment settings: security switches, support contacts,
 * links, version thresholds, update sources, auth type, device-service flags and an optional
 * login-attempt limit. All of it is set in one constructor call and read back through getters. The
 * constructor rejects null for every reference field except maxLoginAttempts, so the other getters
 * can be used without null checks. Several settings are exposed twice, once under their stored
 * name and again under the names other code reads them by. One of these, getUpdateLevel, maps the
 * min-version check mode onto a three-way update level. equals, hashCode and toString each cover
 * all 24 fields in declaration order.
 */
package app.model4;

import app.config.MinVersionCheckMode;
import app.settings2.AuthType;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentInfoModel {
    private final boolean disallowRootAccess;
    private final boolean allowCheckCoreSignature;
    private final String bankCompanySupportEmail;
    private final String bankCompanySupportPhone;
    /**
     * Stored as given; nothing here checks its sign or range, and it takes part in equals and
     * hashCode like every other field.
     */
    private final int termOfOfficeWarningTime;
    private final boolean mobileBankingDemoAllowed;
    private final String onlineLanletiaApplicationAndroidLink;
    private final String mobileBankingConfirmationMode;
    /**
     * Kept as a raw long with no range check; Long.hashCode folds its two 32-bit halves when
     * hashing.
     */
    private final long securityTokensSmsRequestInterval;
    private final boolean confirmationOnExit;
    private final boolean hasZeroClientLicense;
    private final String bankSiteUrl;
    private final String manualUrl;
    private final String minVersionAndroid;
    /**
     * Non-null after construction; getUpdateLevel reads it to choose between ERROR, WARNING and
     * NONE.
     */
    private final MinVersionCheckMode minVersionCheckMode;
    private final String minVersionErrorText;
    private final String currentVersionAndroid;
    private final String currentVersionApkUrl;
    /**
     * The caller's list reference is kept as it is, with no copy made. Later changes to that list
     * therefore show through getUpdSource, getUpdateSource, equals and hashCode.
     */
    private final List<String> updSource;
    private final AuthType authType;
    private final boolean smartphoneServiceEnabled;
    private final boolean tabletServiceEnabled;
    private final boolean screenshotsAlwaysAvailable;
    /**
     * The only reference field the constructor lets be null; a missing limit stays null instead of
     * taking a default, and equals and hashCode handle that case explicitly.
     */
    private final Integer maxLoginAttempts;

    /**
     * All 13 null checks run before any field is assigned, so a null in any checked parameter
     * throws from Intrinsics with that parameter's name and no object is made. The primitives and
     * maxLoginAttempts are taken unchecked.
     */
    public EnvironmentInfoModel(boolean disallowRootAccess, boolean allowCheckCoreSignature, String bankCompanySupportEmail, String bankCompanySupportPhone, int termOfOfficeWarningTime, boolean mobileBankingDemoAllowed, String onlineLanletiaApplicationAndroidLink, String mobileBankingConfirmationMode, long securityTokensSmsRequestInterval, boolean confirmationOnExit, boolean hasZeroClientLicense, String bankSiteUrl, String manualUrl, String minVersionAndroid, MinVersionCheckMode minVersionCheckMode, String minVersionErrorText, String currentVersionAndroid, String currentVersionApkUrl, List<String> updSource, AuthType authType, boolean smartphoneServiceEnabled, boolean tabletServiceEnabled, boolean screenshotsAlwaysAvailable, Integer maxLoginAttempts) {
        Intrinsics.checkNotNullParameter(bankCompanySupportEmail, "bankCompanySupportEmail");
        Intrinsics.checkNotNullParameter(bankCompanySupportPhone, "bankCompanySupportPhone");
        Intrinsics.checkNotNullParameter(onlineLanletiaApplicationAndroidLink, "onlineLanletiaApplicationAndroidLink");
        Intrinsics.checkNotNullParameter(mobileBankingConfirmationMode, "mobileBankingConfirmationMode");
        Intrinsics.checkNotNullParameter(bankSiteUrl, "bankSiteUrl");
        Intrinsics.checkNotNullParameter(manualUrl, "manualUrl");
        Intrinsics.checkNotNullParameter(minVersionAndroid, "minVersionAndroid");
        Intrinsics.checkNotNullParameter(minVersionCheckMode, "minVersionCheckMode");
        Intrinsics.checkNotNullParameter(minVersionErrorText, "minVersionErrorText");
        Intrinsics.checkNotNullParameter(currentVersionAndroid, "currentVersionAndroid");
        Intrinsics.checkNotNullParameter(currentVersionApkUrl, "currentVersionApkUrl");
        Intrinsics.checkNotNullParameter(updSource, "updSource");
        Intrinsics.checkNotNullParameter(authType, "authType");
        this.disallowRootAccess = disallowRootAccess;
        this.allowCheckCoreSignature = allowCheckCoreSignature;
        this.bankCompanySupportEmail = bankCompanySupportEmail;
        this.bankCompanySupportPhone = bankCompanySupportPhone;
        this.termOfOfficeWarningTime = termOfOfficeWarningTime;
        this.mobileBankingDemoAllowed = mobileBankingDemoAllowed;
        this.onlineLanletiaApplicationAndroidLink = onlineLanletiaApplicationAndroidLink;
        this.mobileBankingConfirmationMode = mobileBankingConfirmationMode;
        this.securityTokensSmsRequestInterval = securityTokensSmsRequestInterval;
        this.confirmationOnExit = confirmationOnExit;
        this.hasZeroClientLicense = hasZeroClientLicense;
        this.bankSiteUrl = bankSiteUrl;
        this.manualUrl = manualUrl;
        this.minVersionAndroid = minVersionAndroid;
        this.minVersionCheckMode = minVersionCheckMode;
        this.minVersionErrorText = minVersionErrorText;
        this.currentVersionAndroid = currentVersionAndroid;
        this.currentVersionApkUrl = currentVersionApkUrl;
        this.updSource = updSource;
        this.authType = authType;
        this.smartphoneServiceEnabled = smartphoneServiceEnabled;
        this.tabletServiceEnabled = tabletServiceEnabled;
        this.screenshotsAlwaysAvailable = screenshotsAlwaysAvailable;
        this.maxLoginAttempts = maxLoginAttempts;
    }

    public final boolean isAllowCheckCoreSignature() {
        return this.allowCheckCoreSignature;
    }

    public final AuthType getAuthType() {
        return this.authType;
    }

    public final String getBankCompanySupportEmail() {
        return this.bankCompanySupportEmail;
    }

    public final String getBankCompanySupportPhone() {
        return this.bankCompanySupportPhone;
    }

    public final String getBankSiteUrl() {
        return this.bankSiteUrl;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch.
     * Primitives, minVersionCheckMode and authType are compared with ==; strings, the list and
     * maxLoginAttempts go through Intrinsics.areEqual, which treats two nulls as equal. Two models
     * are equal only when all 24 settings match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnvironmentInfoModel)) {
            return false;
        }
        EnvironmentInfoModel environmentInfoModel = (EnvironmentInfoModel)other;
        if (this.disallowRootAccess != environmentInfoModel.disallowRootAccess) {
            return false;
        }
        if (this.allowCheckCoreSignature != environmentInfoModel.allowCheckCoreSignature) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankCompanySupportEmail, environmentInfoModel.bankCompanySupportEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankCompanySupportPhone, environmentInfoModel.bankCompanySupportPhone)) {
            return false;
        }
        if (this.termOfOfficeWarningTime != environmentInfoModel.termOfOfficeWarningTime) {
            return false;
        }
        if (this.mobileBankingDemoAllowed != environmentInfoModel.mobileBankingDemoAllowed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onlineLanletiaApplicationAndroidLink, environmentInfoModel.onlineLanletiaApplicationAndroidLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileBankingConfirmationMode, environmentInfoModel.mobileBankingConfirmationMode)) {
            return false;
        }
        if (this.securityTokensSmsRequestInterval != environmentInfoModel.securityTokensSmsRequestInterval) {
            return false;
        }
        if (this.confirmationOnExit != environmentInfoModel.confirmationOnExit) {
            return false;
        }
        if (this.hasZeroClientLicense != environmentInfoModel.hasZeroClientLicense) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankSiteUrl, environmentInfoModel.bankSiteUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manualUrl, environmentInfoModel.manualUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minVersionAndroid, environmentInfoModel.minVersionAndroid)) {
            return false;
        }
        if (this.minVersionCheckMode != environmentInfoModel.minVersionCheckMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minVersionErrorText, environmentInfoModel.minVersionErrorText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentVersionAndroid, environmentInfoModel.currentVersionAndroid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentVersionApkUrl, environmentInfoModel.currentVersionApkUrl)) {
            return false;
        }
        // List equality follows the List.equals contract, so the same update sources in a
        // different order make two models unequal.
        if (!Intrinsics.areEqual(this.updSource, environmentInfoModel.updSource)) {
            return false;
        }
        if (this.authType != environmentInfoModel.authType) {
            return false;
        }
        if (this.smartphoneServiceEnabled != environmentInfoModel.smartphoneServiceEnabled) {
            return false;
        }
        if (this.tabletServiceEnabled != environmentInfoModel.tabletServiceEnabled) {
            return false;
        }
        if (this.screenshotsAlwaysAvailable != environmentInfoModel.screenshotsAlwaysAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxLoginAttempts, environmentInfoModel.maxLoginAttempts)) {
            return false;
        }
        return true;
    }

    public final boolean isConfirmationOnExit() {
        return this.confirmationOnExit;
    }

    public final String getCurrentVersionAndroid() {
        return this.currentVersionAndroid;
    }

    public final String getCurrentVersionApkUrl() {
        return this.currentVersionApkUrl;
    }

    /**
     * Folds every field with the multiply-by-31 scheme, in the same order that equals checks them,
     * so equal models always get equal hashes. For example, disallowRootAccess true and
     * allowCheckCoreSignature false give 1231, then 31*1231+1237 = 39398, before the next field is
     * added. Overflow simply wraps around.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.disallowRootAccess);
        result = 31 * result + Boolean.hashCode(this.allowCheckCoreSignature);
        result = 31 * result + this.bankCompanySupportEmail.hashCode();
        result = 31 * result + this.bankCompanySupportPhone.hashCode();
        result = 31 * result + Integer.hashCode(this.termOfOfficeWarningTime);
        result = 31 * result + Boolean.hashCode(this.mobileBankingDemoAllowed);
        result = 31 * result + this.onlineLanletiaApplicationAndroidLink.hashCode();
        result = 31 * result + this.mobileBankingConfirmationMode.hashCode();
        result = 31 * result + Long.hashCode(this.securityTokensSmsRequestInterval);
        result = 31 * result + Boolean.hashCode(this.confirmationOnExit);
        result = 31 * result + Boolean.hashCode(this.hasZeroClientLicense);
        result = 31 * result + this.bankSiteUrl.hashCode();
        result = 31 * result + this.manualUrl.hashCode();
        result = 31 * result + this.minVersionAndroid.hashCode();
        result = 31 * result + this.minVersionCheckMode.hashCode();
        result = 31 * result + this.minVersionErrorText.hashCode();
        result = 31 * result + this.currentVersionAndroid.hashCode();
        result = 31 * result + this.currentVersionApkUrl.hashCode();
        result = 31 * result + this.updSource.hashCode();
        result = 31 * result + this.authType.hashCode();
        result = 31 * result + Boolean.hashCode(this.smartphoneServiceEnabled);
        result = 31 * result + Boolean.hashCode(this.tabletServiceEnabled);
        result = 31 * result + Boolean.hashCode(this.screenshotsAlwaysAvailable);
        // maxLoginAttempts contributes 0 when null; it is the only field here that needs a null
        // branch, because the constructor leaves it unchecked.
        result = 31 * result + (this.maxLoginAttempts == null ? 0 : this.maxLoginAttempts.hashCode());
        return result;
    }

    public final boolean isDisallowRootAccess() {
        return this.disallowRootAccess;
    }

    public final boolean isHasZeroClientLicense() {
        return this.hasZeroClientLicense;
    }

    public final String getManualUrl() {
        return this.manualUrl;
    }

    public final Integer getMaxLoginAttempts() {
        return this.maxLoginAttempts;
    }

    public final String getMinVersionAndroid() {
        return this.minVersionAndroid;
    }

    public final MinVersionCheckMode getMinVersionCheckMode() {
        return this.minVersionCheckMode;
    }

    public final String getMinVersionErrorText() {
        return this.minVersionErrorText;
    }

    public final String getMobileBankingConfirmationMode() {
        return this.mobileBankingConfirmationMode;
    }

    public final boolean isMobileBankingDemoAllowed() {
        return this.mobileBankingDemoAllowed;
    }

    public final String getOnlineLanletiaApplicationAndroidLink() {
        return this.onlineLanletiaApplicationAndroidLink;
    }

    public final boolean isScreenshotsAlwaysAvailable() {
        return this.screenshotsAlwaysAvailable;
    }

    /** The name the environment check (SecurityCheckRepository) reads isScreenshotsAlwaysAvailable by. */
    public final boolean isScreenshotAllowed() {
        // Reads the same field as isScreenshotsAlwaysAvailable, so the two getters always return
        // the same answer.
        return this.screenshotsAlwaysAvailable;
    }

    public final long getSecurityTokensSmsRequestInterval() {
        return this.securityTokensSmsRequestInterval;
    }

    /**
     * Lists all 24 fields as name=value in declaration order inside EnvironmentInfoModel(...). The
     * update-source list prints through its own toString, and a null maxLoginAttempts prints as
     * null.
     */
    @Override
    public String toString() {
        return "EnvironmentInfoModel(disallowRootAccess=" + this.disallowRootAccess + ", allowCheckCoreSignature=" + this.allowCheckCoreSignature + ", bankCompanySupportEmail=" + this.bankCompanySupportEmail + ", bankCompanySupportPhone=" + this.bankCompanySupportPhone + ", termOfOfficeWarningTime=" + this.termOfOfficeWarningTime + ", mobileBankingDemoAllowed=" + this.mobileBankingDemoAllowed + ", onlineLanletiaApplicationAndroidLink=" + this.onlineLanletiaApplicationAndroidLink + ", mobileBankingConfirmationMode=" + this.mobileBankingConfirmationMode + ", securityTokensSmsRequestInterval=" + this.securityTokensSmsRequestInterval + ", confirmationOnExit=" + this.confirmationOnExit + ", hasZeroClientLicense=" + this.hasZeroClientLicense + ", bankSiteUrl=" + this.bankSiteUrl + ", manualUrl=" + this.manualUrl + ", minVersionAndroid=" + this.minVersionAndroid + ", minVersionCheckMode=" + this.minVersionCheckMode + ", minVersionErrorText=" + this.minVersionErrorText + ", currentVersionAndroid=" + this.currentVersionAndroid + ", currentVersionApkUrl=" + this.currentVersionApkUrl + ", updSource=" + this.updSource + ", authType=" + this.authType + ", smartphoneServiceEnabled=" + this.smartphoneServiceEnabled + ", tabletServiceEnabled=" + this.tabletServiceEnabled + ", screenshotsAlwaysAvailable=" + this.screenshotsAlwaysAvailable + ", maxLoginAttempts=" + this.maxLoginAttempts + ')';
    }

    public final boolean isSmartphoneServiceEnabled() {
        return this.smartphoneServiceEnabled;
    }

    public final boolean isTabletServiceEnabled() {
        return this.tabletServiceEnabled;
    }

    public final int getTermOfOfficeWarningTime() {
        return this.termOfOfficeWarningTime;
    }

    public final List<String> getUpdSource() {
        return this.updSource;
    }

    // The names the update check (UpdatePresenter) reads these settings by. The critical version
    // is the bank's minimum version with its check mode as the update level; the newest version
    // and its package URL drive the plain "update available" offer.
    public final boolean isSupported() {
        // Answers with the smartphone service flag, the same value that isSmartphoneServiceEnabled
        // returns.
        return this.smartphoneServiceEnabled;
    }

    public final boolean isTabletSupported() {
        // Answers with the tablet service flag, the same value that isTabletServiceEnabled
        // returns.
        return this.tabletServiceEnabled;
    }

    /**
     * Maps the check mode onto the update level: ERROR gives ERROR, WARNING gives WARNING, and any
     * other constant of the mode falls to the default branch and gives NONE.
     */
    public final provider.UpdateLevel getUpdateLevel() {
        // Guards the switch, because switching on a null enum throws NullPointerException; a null
        // mode yields NONE, like a mode the switch does not name.
        if (this.minVersionCheckMode == null) {
            return provider.UpdateLevel.NONE;
        }
        switch (this.minVersionCheckMode) {
            case ERROR:
                return provider.UpdateLevel.ERROR;
            case WARNING:
                return provider.UpdateLevel.WARNING;
            default:
                return provider.UpdateLevel.NONE;
        }
    }

    public final String getUpdateMessage() {
        // The same string that getMinVersionErrorText returns.
        return this.minVersionErrorText;
    }

    public final String getCriticalVersion() {
        return this.minVersionAndroid;
    }

    public final String getMinVersion() {
        // Returns the newest version string, the same value as getCurrentVersionAndroid.
        return this.currentVersionAndroid;
    }

    public final String getDownloadUrl() {
        // The same value as getCurrentVersionApkUrl.
        return this.currentVersionApkUrl;
    }

    public final List<String> getUpdateSource() {
        // Returns the very list reference that getUpdSource returns, not a copy.
        return this.updSource;
    }
}
