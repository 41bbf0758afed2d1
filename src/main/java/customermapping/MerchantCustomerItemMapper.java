package customermapping;

import app.merchant.MerchantCustomerItem;

import document.MerchantStatus;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps one row of the SBP customers reference (SBP_CUSTOMERS_REF, the fields QrCodeInteractor
 * asks for: doc_id, status, customer_name, customer_id, merchant_name, subscription_purpose,
 * member_id, comments, redirect_link, subscription_service_id, subscription_service_name, and
 * qr_id / merchant_id / the QR fields where the row holds them) to a MerchantCustomerItem. A
 * missing field becomes "". The status is the row's numeric status code, the one the customer
 * searches filter by ("[status]==code", device.DeviceInfo, SbpCustomerSearch); another value
 * leaves the status null.
 */
public final class MerchantCustomerItemMapper {
    public static final MerchantCustomerItemMapper INSTANCE = new MerchantCustomerItemMapper();

    private MerchantCustomerItemMapper() {
    }

    public final MerchantCustomerItem map(Map<String, String> row) {
        Intrinsics.checkNotNullParameter(row, "row");
        return new MerchantCustomerItem(
                field(row, "doc_id"),
                statusOf(field(row, "status")),
                field(row, "qr_id"),
                field(row, "customer_id"),
                field(row, "customer_name"),
                field(row, "subscription_purpose"),
                field(row, "merchant_id"),
                field(row, "merchant_name"),
                field(row, "member_id"),
                field(row, "subscription_token"),
                field(row, "qr_ttl_unit"),
                field(row, "qr_ttl_value"),
                field(row, "payload"),
                field(row, "media_type"),
                field(row, "content"),
                field(row, "comments"),
                false,
                field(row, "redirect_link"),
                field(row, "subscription_service_id"),
                field(row, "subscription_service_name"));
    }

    /** The status whose code the value is, or null for an empty or unknown value. */
    public static MerchantStatus statusOf(String value) {
        String code = value.trim();
        for (MerchantStatus status : MerchantStatus.values()) {
            if (String.valueOf(status.ordinal()).equals(code)) {
                return status;
            }
        }
        return null;
    }

    private static String field(Map<String, String> row, String key) {
        String value = row.get(key);
        return value != null ? value : "";
    }
}
