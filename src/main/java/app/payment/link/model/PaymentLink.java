package app.payment.link.model;

import app.model4.SbpB2BPaymentLinkModel;

import items.ListItem;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of the payment link list: an SBP B2B payment link (a registered QR code, a record of the
 * SBP_B2B_QR_CODE_REF reference book) with the record's fields under their names there ("id", "qr_id",
 * "payload", ...; see app.mapper4.QrCodeMapper). A missing field reads as "". The link itself is the
 * record's payload. hasBasePermission is whether the user held the base document right when the list was
 * loaded (LinkMapper).
 */
public final class PaymentLink implements ListItem, SbpB2BPaymentLinkModel {
    private final Map<String, String> values;
    private final boolean hasBasePermission;

    public PaymentLink(Map<String, String> values, boolean hasBasePermission) {
        Intrinsics.checkNotNullParameter(values, "values");
        this.values = new LinkedHashMap<>(values);
        this.hasBasePermission = hasBasePermission;
    }

    private String value(String key) {
        String value = this.values.get(key);
        return value == null ? "" : value;
    }

    /** The link the payer opens: the QR code's payload. */
    public final String getLink() {
        return value("payload");
    }

    public final boolean getHasBasePermission() {
        return this.hasBasePermission;
    }

    @Override public String getId() { return value("id"); }
    @Override public String getQrId() { return value("qr_id"); }
    @Override public String getQrType() { return value("qr_type"); }
    @Override public String getMerchantId() { return value("merchant_id"); }
    @Override public String getMerchantName() { return value("merchant_name"); }
    @Override public String getAccount() { return value("account"); }
    @Override public String getAmount() { return value("amount"); }
    @Override public String getPaymentPurpose() { return value("payment_purpose"); }
    @Override public String getPayload() { return value("payload"); }
    @Override public String getContent() { return value("content"); }
    @Override public String getHasNds() { return value("has_nds"); }
    @Override public String getNdsAmount() { return value("nds_amount"); }
    @Override public String getExpirationDate() { return value("expiration_date"); }
    @Override public String getUip() { return value("uip"); }
    @Override public String getRedirectUrl() { return value("redirect_url"); }
    @Override public String getStatus() { return value("status"); }
    @Override public String getDateReg() { return value("date_reg"); }

    @Override
    public Object id() {
        return getId();
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentLink)) {
            return false;
        }
        PaymentLink link = (PaymentLink) other;
        return this.hasBasePermission == link.hasBasePermission && this.values.equals(link.values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode() * 31 + (this.hasBasePermission ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PaymentLink(values=" + this.values + ", hasBasePermission=" + this.hasBasePermission + ")";
    }
}
