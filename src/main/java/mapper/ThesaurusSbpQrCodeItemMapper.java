package mapper;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import sbp.qr.model.SbpQrCodeItemModel;

/**
 * Maps one SBP QR code record of the thesaurus (field name to value, as the server names the
 * fields) to a SbpQrCodeItemModel. A field the record lacks becomes "". The permission flag given
 * at construction decides whether the QR code may have its account changed, its link activated and
 * be deleted.
 */
public class ThesaurusSbpQrCodeItemMapper {
    private final boolean permitted;

    public ThesaurusSbpQrCodeItemMapper(boolean permitted) {
        this.permitted = permitted;
    }

    public final SbpQrCodeItemModel map(Map<String, String> record) {
        Intrinsics.checkNotNullParameter(record, "record");
        return new SbpQrCodeItemModel(
                value(record, "doc_id"),
                value(record, "merchant_id"),
                value(record, "merchant_name"),
                value(record, "amount"),
                value(record, "account"),
                value(record, "payment_purpose"),
                value(record, "qr_id"),
                value(record, "payload"),
                value(record, "content"),
                value(record, "nds_rate"),
                value(record, "qr_type"),
                value(record, "description"),
                value(record, "date_reg"),
                value(record, "status"),
                value(record, "customer_name"),
                value(record, "customer_id"),
                value(record, "subscription_purpose"),
                value(record, "qr_ttl_unit"),
                value(record, "qr_ttl_value"),
                value(record, "redirect_link"),
                value(record, "subscription_service_id"),
                value(record, "subscription_service_name"),
                this.permitted,
                this.permitted,
                this.permitted);
    }

    private static String value(Map<String, String> record, String name) {
        String value = record.get(name);
        return value == null ? "" : value;
    }
}
