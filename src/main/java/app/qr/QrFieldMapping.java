package app.qr;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The keys of a payment QR code in the "ST00012" form (GOST R 56042-2014: Name, PersonalAcc, BIC,
 * Sum, Purpose, the tax fields...) and the ruble payment document's field each fills.
 * QrPaymentParser skips a key that is not here.
 */
public final class QrFieldMapping {
    public static final QrFieldMapping INSTANCE = new QrFieldMapping();

    private final Map<String, String> fieldMap;

    private QrFieldMapping() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("Name", "RCPT_NAME");
        map.put("PersonalAcc", "RCPT_ACCOUNT");
        map.put("BankName", "RCPT_BANK_NAME");
        map.put("BIC", "RCPT_BANK_BIC");
        map.put("CorrespAcc", "RCPT_BANK_ACC");
        map.put("Sum", "AMOUNT");
        map.put("Purpose", "PAYMENT_DETAILS");
        map.put("PayeeINN", "RCPT_INN");
        map.put("KPP", "RCPT_KPP");
        map.put("CBC", "CHARGE_KBK");
        map.put("OKTMO", "CHARGE_OKATO");
        map.put("DrawerStatus", "CHARGE_CREATOR");
        map.put("PaytReason", "CHARGE_BASIS");
        map.put("TaxPeriod", "CHARGE_PERIOD");
        map.put("DocNo", "CHARGE_NUM_DOC");
        map.put("DocDate", "CHARGE_DATE_DOC");
        map.put("UIN", "CODE");
        this.fieldMap = Collections.unmodifiableMap(map);
    }

    /** QR key to document field name. */
    public final Map<String, String> getFieldMap() {
        return this.fieldMap;
    }
}
