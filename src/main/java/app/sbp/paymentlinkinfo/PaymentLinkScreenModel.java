package app.sbp.paymentlinkinfo;

import android.graphics.Bitmap;

import java.util.Objects;

/**
 * One SBP B2B payment link (a registered QR code) as its screen shows it: status, QR type and
 * whether it is reusable, the link (its payload) and its QR picture, the account, amount and VAT,
 * the merchant, the purpose, the registration and expiry dates and the link id. Texts are as the
 * bank sent them ("" when absent). A Kotlin data class.
 */
public final class PaymentLinkScreenModel {
    private final String title;
    private final String statusCode;
    private final String profileTypeCode;
    private final String reusable;
    private final String link;
    private final String accountNumber;
    private final String amount;
    private final String vatAmount;
    private final String merchantName;
    private final String purpose;
    private final String createdDate;
    private final String linkId;
    private final String expirationDate;
    private final String qrCodeData;
    private final Bitmap qrCodeBitmap;

    public PaymentLinkScreenModel(String title, String statusCode, String profileTypeCode, String reusable, String link,
                                  String accountNumber, String amount, String vatAmount, String merchantName, String purpose,
                                  String createdDate, String linkId, String expirationDate, String qrCodeData, Bitmap qrCodeBitmap) {
        this.title = title;
        this.statusCode = statusCode;
        this.profileTypeCode = profileTypeCode;
        this.reusable = reusable;
        this.link = link;
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.vatAmount = vatAmount;
        this.merchantName = merchantName;
        this.purpose = purpose;
        this.createdDate = createdDate;
        this.linkId = linkId;
        this.expirationDate = expirationDate;
        this.qrCodeData = qrCodeData;
        this.qrCodeBitmap = qrCodeBitmap;
    }

    /** The heading of the shared text: the merchant's name. */
    public final String getTitle() {
        return this.title;
    }

    public final String getStatusCode() {
        return this.statusCode;
    }

    /** The QR code's type code. */
    public final String getProfileTypeCode() {
        return this.profileTypeCode;
    }

    /** "1" when the link can be paid more than once. */
    public final String getReusable() {
        return this.reusable;
    }

    public final String getLink() {
        return this.link;
    }

    /** The same as getLink: the link as shared text. */
    public final String getLinkText() {
        return this.link;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getVatAmount() {
        return this.vatAmount;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    /** The same as getPurpose. */
    public final String getDescription() {
        return this.purpose;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final String getLinkId() {
        return this.linkId;
    }

    public final String getExpirationDate() {
        return this.expirationDate;
    }

    /** The text the QR picture encodes ("" when there is none). */
    public final String getQrCodeData() {
        return this.qrCodeData;
    }

    /** The QR picture; null when there is no QR data. */
    public final Bitmap getQrCodeBitmap() {
        return this.qrCodeBitmap;
    }

    /** The same as getQrCodeBitmap. */
    public final Bitmap getQrBitmap() {
        return this.qrCodeBitmap;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentLinkScreenModel)) {
            return false;
        }
        PaymentLinkScreenModel that = (PaymentLinkScreenModel) other;
        return Objects.equals(title, that.title) && Objects.equals(statusCode, that.statusCode)
                && Objects.equals(profileTypeCode, that.profileTypeCode) && Objects.equals(reusable, that.reusable)
                && Objects.equals(link, that.link) && Objects.equals(accountNumber, that.accountNumber)
                && Objects.equals(amount, that.amount) && Objects.equals(vatAmount, that.vatAmount)
                && Objects.equals(merchantName, that.merchantName) && Objects.equals(purpose, that.purpose)
                && Objects.equals(createdDate, that.createdDate) && Objects.equals(linkId, that.linkId)
                && Objects.equals(expirationDate, that.expirationDate) && Objects.equals(qrCodeData, that.qrCodeData)
                && Objects.equals(qrCodeBitmap, that.qrCodeBitmap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, statusCode, profileTypeCode, reusable, link, accountNumber, amount, vatAmount,
                merchantName, purpose, createdDate, linkId, expirationDate, qrCodeData, qrCodeBitmap);
    }

    @Override
    public String toString() {
        return "PaymentLinkScreenModel(title=" + title + ", statusCode=" + statusCode + ", profileTypeCode=" + profileTypeCode
                + ", reusable=" + reusable + ", link=" + link + ", accountNumber=" + accountNumber + ", amount=" + amount
                + ", vatAmount=" + vatAmount + ", merchantName=" + merchantName + ", purpose=" + purpose
                + ", createdDate=" + createdDate + ", linkId=" + linkId + ", expirationDate=" + expirationDate
                + ", qrCodeData=" + qrCodeData + ", qrCodeBitmap=" + qrCodeBitmap + ')';
    }
}
