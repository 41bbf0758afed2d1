/*
 * Carries one QR code record as seventeen required strings and exposes them through getters that
 * implement app.model4.SbpB2BPaymentLinkModel, so code written against that interface reads the
 * same values. The constructor refuses null for each field, which lets equals, hashCode and
 * toString read every field without null checks. Nothing is parsed or validated here: amounts,
 * dates, flags and URLs stay exactly as the text the caller passed in.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A QR code of the faster payments system (SBP) as QrCodeMapper reads it from the directory record; every text defaults to "".
 */
public final class QrCodeModel implements app.model4.SbpB2BPaymentLinkModel {
    /**
     * id and qrId are stored separately and both take part in equality, so two records that share
     * a qrId but not an id are different values.
     */
    private final String id;
    private final String qrId;
    private final String qrType;
    private final String merchantId;
    private final String merchantName;
    private final String account;
    /**
     * amount and ndsAmount are kept as text, so no number format or rounding is applied here.
     * Comparison is by exact string, so "100" and "100.00" count as different.
     */
    private final String amount;
    private final String paymentPurpose;
    private final String payload;
    private final String content;
    /**
     * hasNds is a string rather than a boolean, so callers interpret its text themselves, and
     * equality treats any two spellings as different.
     */
    private final String hasNds;
    private final String ndsAmount;
    /**
     * expirationDate and dateReg stay as text; this class does no date parsing and never compares
     * them with the clock.
     */
    private final String expirationDate;
    private final String uip;
    private final String redirectUrl;
    private final String status;
    private final String dateReg;

    public QrCodeModel(String id, String qrId, String qrType, String merchantId, String merchantName, String account, String amount, String paymentPurpose, String payload, String content, String hasNds, String ndsAmount, String expirationDate, String uip, String redirectUrl, String status, String dateReg) {
        // Each check throws, naming the parameter, before any field is assigned, so an instance
        // never holds a null field.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(qrType, "qrType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(hasNds, "hasNds");
        Intrinsics.checkNotNullParameter(ndsAmount, "ndsAmount");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(uip, "uip");
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(dateReg, "dateReg");
        this.id = id;
        this.qrId = qrId;
        this.qrType = qrType;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.account = account;
        this.amount = amount;
        this.paymentPurpose = paymentPurpose;
        this.payload = payload;
        this.content = content;
        this.hasNds = hasNds;
        this.ndsAmount = ndsAmount;
        this.expirationDate = expirationDate;
        this.uip = uip;
        this.redirectUrl = redirectUrl;
        this.status = status;
        this.dateReg = dateReg;
    }

    /**
     * Every getter overrides the interface and returns the stored reference unchanged.
     */
    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getQrId() {
        return this.qrId;
    }

    @Override
    public final String getQrType() {
        return this.qrType;
    }

    @Override
    public final String getMerchantId() {
        return this.merchantId;
    }

    @Override
    public final String getMerchantName() {
        return this.merchantName;
    }

    @Override
    public final String getAccount() {
        return this.account;
    }

    @Override
    public final String getAmount() {
        return this.amount;
    }

    @Override
    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    @Override
    public final String getPayload() {
        return this.payload;
    }

    @Override
    public final String getContent() {
        return this.content;
    }

    @Override
    public final String getHasNds() {
        return this.hasNds;
    }

    @Override
    public final String getNdsAmount() {
        return this.ndsAmount;
    }

    @Override
    public final String getExpirationDate() {
        return this.expirationDate;
    }

    @Override
    public final String getUip() {
        return this.uip;
    }

    @Override
    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    @Override
    public final String getStatus() {
        return this.status;
    }

    @Override
    public final String getDateReg() {
        return this.dateReg;
    }

    @Override
    public boolean equals(Object other) {
        // The identity shortcut skips seventeen string comparisons when an object is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        // Because the class is final, no subclass can break symmetry.
        if (!(other instanceof QrCodeModel)) {
            return false;
        }
        QrCodeModel that = (QrCodeModel) other;
        // Comparison stops at the first field that differs, in declaration order from id to
        // dateReg.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.qrId, that.qrId)
                && Intrinsics.areEqual(this.qrType, that.qrType)
                && Intrinsics.areEqual(this.merchantId, that.merchantId)
                && Intrinsics.areEqual(this.merchantName, that.merchantName)
                && Intrinsics.areEqual(this.account, that.account)
                && Intrinsics.areEqual(this.amount, that.amount)
                && Intrinsics.areEqual(this.paymentPurpose, that.paymentPurpose)
                && Intrinsics.areEqual(this.payload, that.payload)
                && Intrinsics.areEqual(this.content, that.content)
                && Intrinsics.areEqual(this.hasNds, that.hasNds)
                && Intrinsics.areEqual(this.ndsAmount, that.ndsAmount)
                && Intrinsics.areEqual(this.expirationDate, that.expirationDate)
                && Intrinsics.areEqual(this.uip, that.uip)
                && Intrinsics.areEqual(this.redirectUrl, that.redirectUrl)
                && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.dateReg, that.dateReg);
    }

    @Override
    public int hashCode() {
        // Starts from id's hash, then for each following field multiplies by 31 and adds that
        // field's hash, in the same order as equals. For two fields with hashes 1 and 2 this gives
        // 1*31+2 = 33. Overflow wraps around in int arithmetic, which does no harm to a hash, and
        // no null guard is needed because the constructor refused nulls.
        int result = this.id.hashCode();
        result = (result * 31) + this.qrId.hashCode();
        result = (result * 31) + this.qrType.hashCode();
        result = (result * 31) + this.merchantId.hashCode();
        result = (result * 31) + this.merchantName.hashCode();
        result = (result * 31) + this.account.hashCode();
        result = (result * 31) + this.amount.hashCode();
        result = (result * 31) + this.paymentPurpose.hashCode();
        result = (result * 31) + this.payload.hashCode();
        result = (result * 31) + this.content.hashCode();
        result = (result * 31) + this.hasNds.hashCode();
        result = (result * 31) + this.ndsAmount.hashCode();
        result = (result * 31) + this.expirationDate.hashCode();
        result = (result * 31) + this.uip.hashCode();
        result = (result * 31) + this.redirectUrl.hashCode();
        result = (result * 31) + this.status.hashCode();
        result = (result * 31) + this.dateReg.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, payload and content included, in the
        // Name(field=value, ...) format.
        return "QrCodeModel(id=" + this.id + ", qrId=" + this.qrId + ", qrType=" + this.qrType + ", merchantId=" + this.merchantId + ", merchantName=" + this.merchantName + ", account=" + this.account + ", amount=" + this.amount + ", paymentPurpose=" + this.paymentPurpose + ", payload=" + this.payload + ", content=" + this.content + ", hasNds=" + this.hasNds + ", ndsAmount=" + this.ndsAmount + ", expirationDate=" + this.expirationDate + ", uip=" + this.uip + ", redirectUrl=" + this.redirectUrl + ", status=" + this.status + ", dateReg=" + this.dateReg + ")";
    }
}
