/*
 * Normalizes a QR payment document's attribute map before it is passed on, working on a mutable
 * copy so the caller's map is left unchanged. It first blanks an amount equal to 0.00 and blanks
 * the TTL unit when no TTL value is given. It then clears the fields that the chosen QR type does
 * not use: the changeable type clears amount, purpose, NDS, TTL, customer and subscription data,
 * and the constant type clears TTL, customer and subscription data. The disposable type clears the
 * description and derives IS_CUSTOMER. The result is emitted at once through Single.just.
 */
package app.qr.payment;

import app.ext.StringExt;

import app.mapper.DocumentMapper;

import app.profile.QrType;
import app.profile.SystemProperties;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.Single;

public final class PaymentDocumentMapper extends DocumentMapper {
    public PaymentDocumentMapper(SystemProperties clientProperties) {
        super(clientProperties);
    }

    @Override
    public Single<Map<String, Object>> buildDocument(Map<String, String> model, String docType) {
        Map<String, String> attrList = MapsKt.toMutableMap(model);
        String amount = attrList.get("AMOUNT");
        // A missing AMOUNT becomes "", which (like any text that is no number) is left as it is.
        if (amount == null) {
            amount = "";
        }

        // areEqual relies on BigDecimal.equals, which also compares scale: "0.00" matches and is
        // blanked, while "0" and "0.0" do not match and stay as they are.
        if (Intrinsics.areEqual(StringsKt.toBigDecimalOrNull(amount), new BigDecimal(BigInteger.ZERO,  2))) {
            attrList.put("AMOUNT", StringExt.empty(StringCompanionObject.INSTANCE));
        }

        String ttlValue = (String)attrList.get("QR_TTL_VALUE");
        // A TTL unit without a TTL value is cleared; a null or empty value both count as no value.
        if (ttlValue == null || ttlValue.length() == 0) {
            attrList.put("QR_TTL_UNIT", StringExt.empty(StringCompanionObject.INSTANCE));
        }

        // Очищаем поля, которые не относятся к выбранному типу QR
        String qrType = attrList.get("QR_TYPE");
        // A missing or unknown QR_TYPE skips all three branches, leaving only the clean-up done
        // above.
        StringCompanionObject value;
        if (Intrinsics.areEqual(qrType, QrType.CHANGEABLE.getValue())) {
            value = StringCompanionObject.INSTANCE;
            attrList.put("QR_TTL_UNIT", StringExt.empty(value));
            attrList.put("QR_TTL_VALUE", StringExt.empty(value));
            attrList.put("AMOUNT", StringExt.empty(value));
            attrList.put("PAYMENT_PURPOSE", StringExt.empty(value));
            attrList.put("NDS_RATE", StringExt.empty(value));
            // IS_CUSTOMER is reset to "0", not blanked like the other fields.
            attrList.put("IS_CUSTOMER", "0");
            attrList.put("CUSTOMER_ID", StringExt.empty(value));
            attrList.put("CUSTOMER_NAME", StringExt.empty(value));
            attrList.put("SUBSCRIPTION_PURPOSE", StringExt.empty(value));
            attrList.put("SUBSCRIPTION_SERVICE_ID", StringExt.empty(value));
            attrList.put("SUBSCRIPTION_SERVICE_NAME", StringExt.empty(value));
        } else if (Intrinsics.areEqual(qrType, QrType.CONSTANT.getValue())) {
            value = StringCompanionObject.INSTANCE;
            attrList.put("QR_TTL_UNIT", StringExt.empty(value));
            attrList.put("QR_TTL_VALUE", StringExt.empty(value));
            attrList.put("IS_CUSTOMER", "0");
            attrList.put("CUSTOMER_ID", StringExt.empty(value));
            attrList.put("CUSTOMER_NAME", StringExt.empty(value));
            attrList.put("SUBSCRIPTION_PURPOSE", StringExt.empty(value));
            attrList.put("SUBSCRIPTION_SERVICE_ID", StringExt.empty(value));
            attrList.put("SUBSCRIPTION_SERVICE_NAME", StringExt.empty(value));
        } else if (Intrinsics.areEqual(qrType, QrType.DISPOSABLE.getValue())) {
            attrList.put("DESCRIPTION", StringExt.empty(StringCompanionObject.INSTANCE));
            CharSequence customerId = (CharSequence)attrList.get("CUSTOMER_ID");
            // IS_CUSTOMER becomes "1" when either the customer id or the customer name is
            // non-empty. Example: an empty id with the name "X" gives "1", and both empty give
            // "0".
            if ((customerId == null || customerId.length() == 0) && ((CharSequence)attrList.get("CUSTOMER_NAME") == null || ((CharSequence)attrList.get("CUSTOMER_NAME")).length() == 0)) {
                attrList.put("IS_CUSTOMER", "0");
            } else {
                attrList.put("IS_CUSTOMER", "1");
            }
        }

        Single result = Single.just(attrList);
        Intrinsics.checkNotNullExpressionValue(result, "just(...)");
        return result;
    }
}
