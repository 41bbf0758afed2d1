/*
 * Holds ten environment settings as an immutable value that is fixed at construction. The
 * constructor rejects null for each of its four string settings. Only the exit-confirmation flag
 * and the warning time have getters, and getCurrentDate computes a fresh value instead of reading
 * a field. equals and hashCode cover all ten fields, so two instances built from the same inputs
 * compare equal.
 */
package app.environment;

import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentInfo {
    private final boolean allowCheckCoreSignature;
    private final String bankCompanySupportEmail;
    private final String bankCompanySupportPhone;
    private final boolean confirmationOnExit;
    private final boolean disallowRootAccess;
    private final boolean mobileBankingLightDemoEnable;
    private final String onlineLanletiaApplicationAndroidLink;
    private final String mobileBankingConfirmationMode;
    private final long securityTokensSmsRequestInterval;
    private final int termOfOfficeWarningTime;

    /**
     * Parameters map by position: z disallowRootAccess, z2 allowCheckCoreSignature, str email,
     * str2 phone, i warning time, z3 light demo, str3 link, str4 confirmation mode, j SMS
     * interval, z4 confirmationOnExit. This order differs from the field order above, and swapping
     * two booleans still compiles.
     */
    public EnvironmentInfo(boolean z, boolean z2, String str, String str2, int i, boolean z3, String str3, String str4, long j, boolean z4) {
        // The null checks run before any field is assigned, so a null string throws and no partly
        // filled instance exists.
        Intrinsics.checkNotNullParameter(str, "bankCompanySupportEmail");
        Intrinsics.checkNotNullParameter(str2, "bankCompanySupportPhone");
        Intrinsics.checkNotNullParameter(str3, "onlineLanletiaApplicationAndroidLink");
        Intrinsics.checkNotNullParameter(str4, "mobileBankingConfirmationMode");
        this.disallowRootAccess = z;
        this.allowCheckCoreSignature = z2;
        this.bankCompanySupportEmail = str;
        this.bankCompanySupportPhone = str2;
        this.termOfOfficeWarningTime = i;
        this.mobileBankingLightDemoEnable = z3;
        this.onlineLanletiaApplicationAndroidLink = str3;
        this.mobileBankingConfirmationMode = str4;
        this.securityTokensSmsRequestInterval = j;
        this.confirmationOnExit = z4;
    }

    public final boolean getConfirmationOnExit() {
        return this.confirmationOnExit;
    }

    /** The date the settings are applied on: now. */
    public final java.util.Date getCurrentDate() {
        // A new Date is created on every call and never stored, so two calls can return different
        // times and the value plays no part in equals or hashCode.
        return new java.util.Date();
    }

    public final int getTermOfOfficeWarningTime() {
        return this.termOfOfficeWarningTime;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnvironmentInfo)) {
            return false;
        }
        EnvironmentInfo environmentInfo = (EnvironmentInfo) obj;
        // Areas.areEqual gives null-safe string equality, and primitives are compared directly.
        // The first differing field among the ten decides the result as false.
        if (this.disallowRootAccess != environmentInfo.disallowRootAccess || this.allowCheckCoreSignature != environmentInfo.allowCheckCoreSignature || !Intrinsics.areEqual(this.bankCompanySupportEmail, environmentInfo.bankCompanySupportEmail) || !Intrinsics.areEqual(this.bankCompanySupportPhone, environmentInfo.bankCompanySupportPhone) || this.termOfOfficeWarningTime != environmentInfo.termOfOfficeWarningTime || this.mobileBankingLightDemoEnable != environmentInfo.mobileBankingLightDemoEnable || !Intrinsics.areEqual(this.onlineLanletiaApplicationAndroidLink, environmentInfo.onlineLanletiaApplicationAndroidLink) || !Intrinsics.areEqual(this.mobileBankingConfirmationMode, environmentInfo.mobileBankingConfirmationMode) || this.securityTokensSmsRequestInterval != environmentInfo.securityTokensSmsRequestInterval || this.confirmationOnExit != environmentInfo.confirmationOnExit) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields with a multiplier of 31 in the same order equals checks them, so equal
        // instances hash equally. The string hashCode calls cannot hit null because the
        // constructor rejects null strings. Int overflow wraps silently and the result stays
        // deterministic.
        return (((((((((((((((((Boolean.hashCode(this.disallowRootAccess) * 31) + Boolean.hashCode(this.allowCheckCoreSignature)) * 31) + this.bankCompanySupportEmail.hashCode()) * 31) + this.bankCompanySupportPhone.hashCode()) * 31) + Integer.hashCode(this.termOfOfficeWarningTime)) * 31) + Boolean.hashCode(this.mobileBankingLightDemoEnable)) * 31) + this.onlineLanletiaApplicationAndroidLink.hashCode()) * 31) + this.mobileBankingConfirmationMode.hashCode()) * 31) + Long.hashCode(this.securityTokensSmsRequestInterval)) * 31) + Boolean.hashCode(this.confirmationOnExit);
    }

    public String toString() {
        // The label printed here is EnvironmentInfoUiModel rather than the class name, so logs
        // show that name.
        return "EnvironmentInfoUiModel(disallowRootAccess=" + this.disallowRootAccess + ", allowCheckCoreSignature=" + this.allowCheckCoreSignature + ", bankCompanySupportEmail=" + this.bankCompanySupportEmail + ", bankCompanySupportPhone=" + this.bankCompanySupportPhone + ", termOfOfficeWarningTime=" + this.termOfOfficeWarningTime + ", mobileBankingLightDemoEnable=" + this.mobileBankingLightDemoEnable + ", onlineLanletiaApplicationAndroidLink=" + this.onlineLanletiaApplicationAndroidLink + ", mobileBankingConfirmationMode=" + this.mobileBankingConfirmationMode + ", securityTokensSmsRequestInterval=" + this.securityTokensSmsRequestInterval + ", confirmationOnExit=" + this.confirmationOnExit + ')';
    }
}
