/*
 * Carries sixteen visibility flags for menu entries as an immutable value, and each flag has a
 * plain getter. Callers set every flag through one positional constructor. equals and hashCode
 * compare all sixteen flags in constructor order, so two instances with identical flags are
 * interchangeable as map keys.
 */
package app.environment;

public final class MoreMenuRights {
    private final boolean bankSupportShow;
    private final boolean brandBookShow;
    private final boolean cashRequestShow;
    private final boolean chatMellelorShow;
    private final boolean constructorDocShow;
    private final boolean obdeDexShow;
    private final boolean currencyConversionOnlineShow;
    private final boolean currencyRateShow;
    private final boolean exitShow;
    private final boolean fingerprintDeviceShow;
    private final boolean helpShow;
    private final boolean letterShow;
    private final boolean notificationShow;
    private final boolean settingsShow;
    private final boolean taxShow;
    private final boolean templateShow;

    /**
     * Parameters map by position: z letter, z2 template, z3 chatMellelor, z4 currency conversion
     * online, z5 currency rate, z6 cash request, z7 notification, z8 bank support, z9 brand book,
     * z10 fingerprint device, z11 obdeDex, z12 constructor doc, z13 settings, z14 help, z15 tax,
     * z16 exit. All sixteen are booleans, so a misplaced argument still compiles and silently
     * shows or hides the wrong entry.
     */
    public MoreMenuRights(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16) {
        this.letterShow = z;
        this.templateShow = z2;
        this.chatMellelorShow = z3;
        this.currencyConversionOnlineShow = z4;
        this.currencyRateShow = z5;
        this.cashRequestShow = z6;
        this.notificationShow = z7;
        this.bankSupportShow = z8;
        this.brandBookShow = z9;
        this.fingerprintDeviceShow = z10;
        this.obdeDexShow = z11;
        this.constructorDocShow = z12;
        this.settingsShow = z13;
        this.helpShow = z14;
        this.taxShow = z15;
        this.exitShow = z16;
    }

    /**
     * Each getter returns its flag exactly as passed to the constructor, and no flag is derived
     * from another.
     */
    public final boolean getBankSupportShow() {
        return this.bankSupportShow;
    }

    public final boolean getBrandBookShow() {
        return this.brandBookShow;
    }

    public final boolean getCashRequestShow() {
        return this.cashRequestShow;
    }

    public final boolean getChatMellelorShow() {
        return this.chatMellelorShow;
    }

    public final boolean getConstructorDocShow() {
        return this.constructorDocShow;
    }

    public final boolean getObdeDexShow() {
        return this.obdeDexShow;
    }

    public final boolean getCurrencyConversionOnlineShow() {
        return this.currencyConversionOnlineShow;
    }

    public final boolean getCurrencyRateShow() {
        return this.currencyRateShow;
    }

    public final boolean getExitShow() {
        return this.exitShow;
    }

    public final boolean getFingerprintDeviceShow() {
        return this.fingerprintDeviceShow;
    }

    public final boolean getHelpShow() {
        return this.helpShow;
    }

    public final boolean getLetterShow() {
        return this.letterShow;
    }

    public final boolean getNotificationShow() {
        return this.notificationShow;
    }

    public final boolean getSettingsShow() {
        return this.settingsShow;
    }

    public final boolean getTaxShow() {
        return this.taxShow;
    }

    public final boolean getTemplateShow() {
        return this.templateShow;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreMenuRights)) {
            return false;
        }
        MoreMenuRights moreMenuRights = (MoreMenuRights) obj;
        // Checks the flags in constructor order and stops at the first mismatch. Every one of the
        // sixteen must match for the result to be true.
        return this.letterShow == moreMenuRights.letterShow && this.templateShow == moreMenuRights.templateShow && this.chatMellelorShow == moreMenuRights.chatMellelorShow && this.currencyConversionOnlineShow == moreMenuRights.currencyConversionOnlineShow && this.currencyRateShow == moreMenuRights.currencyRateShow && this.cashRequestShow == moreMenuRights.cashRequestShow && this.notificationShow == moreMenuRights.notificationShow && this.bankSupportShow == moreMenuRights.bankSupportShow && this.brandBookShow == moreMenuRights.brandBookShow && this.fingerprintDeviceShow == moreMenuRights.fingerprintDeviceShow && this.obdeDexShow == moreMenuRights.obdeDexShow && this.constructorDocShow == moreMenuRights.constructorDocShow && this.settingsShow == moreMenuRights.settingsShow && this.helpShow == moreMenuRights.helpShow && this.taxShow == moreMenuRights.taxShow && this.exitShow == moreMenuRights.exitShow;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and these are folded with 31.
        // For example, if letter is true and template is false, the first step is 1231*31+1237 =
        // 39398. That value is multiplied by 31 again before the next flag is added, and overflow
        // wraps deterministically.
        return (((((((((((((((((((((((((((((Boolean.hashCode(this.letterShow) * 31) + Boolean.hashCode(this.templateShow)) * 31) + Boolean.hashCode(this.chatMellelorShow)) * 31) + Boolean.hashCode(this.currencyConversionOnlineShow)) * 31) + Boolean.hashCode(this.currencyRateShow)) * 31) + Boolean.hashCode(this.cashRequestShow)) * 31) + Boolean.hashCode(this.notificationShow)) * 31) + Boolean.hashCode(this.bankSupportShow)) * 31) + Boolean.hashCode(this.brandBookShow)) * 31) + Boolean.hashCode(this.fingerprintDeviceShow)) * 31) + Boolean.hashCode(this.obdeDexShow)) * 31) + Boolean.hashCode(this.constructorDocShow)) * 31) + Boolean.hashCode(this.settingsShow)) * 31) + Boolean.hashCode(this.helpShow)) * 31) + Boolean.hashCode(this.taxShow)) * 31) + Boolean.hashCode(this.exitShow);
    }

    public String toString() {
        // The printed label MoreMenuRightModel and the is-prefixed names differ from the class and
        // field names, so logs show these labels.
        return "MoreMenuRightModel(isLetterShow=" + this.letterShow + ", isTemplateShow=" + this.templateShow + ", isChatMellelorShow=" + this.chatMellelorShow + ", isCurrencyConversionOnlineShow=" + this.currencyConversionOnlineShow + ", isCurrencyRateShow=" + this.currencyRateShow + ", isCashRequestShow=" + this.cashRequestShow + ", isNotificationShow=" + this.notificationShow + ", isBankSupportShow=" + this.bankSupportShow + ", isBrandBookShow=" + this.brandBookShow + ", isFingerprintDeviceShow=" + this.fingerprintDeviceShow + ", isObdeDexShow=" + this.obdeDexShow + ", isConstructorDocShow=" + this.constructorDocShow + ", isSettingsShow=" + this.settingsShow + ", isHelpShow=" + this.helpShow + ", isTaxShow=" + this.taxShow + ", isExitShow=" + this.exitShow + ')';
    }
}
