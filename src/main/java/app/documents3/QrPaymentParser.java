/*
 * Turns raw QR-code text into a QrContentPrepareResult. The result holds a field map and an
 * optional error resource id. parse picks one of three paths from the text's prefix. Text starting
 * with "ST" is split into key=value fields off the calling thread's subscription via fromCallable.
 * Text starting with a fixed payment URL prefix yields its trailing QR id. Anything else yields an
 * empty map with the unsupported error. The class is a stateless singleton reached through
 * INSTANCE.
 */
package app.documents3;

import app.qr.QrFieldMapping;
import app.resource.ids.ResourceIds2;

import com.melrinia.mobile.presentation.feature.payments.choose.model.QrContentPrepareResult;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class QrPaymentParser {
    private static final Regex ALPHA_NUM_REGEX;
    public static final int $stable;
    public static final QrPaymentParser INSTANCE;

    static {
        QrPaymentParser qrPaymentParser = new QrPaymentParser();
        INSTANCE = qrPaymentParser;
        // Used with matches, so the whole QR id must consist of uppercase Latin letters and
        // digits.
        ALPHA_NUM_REGEX = new Regex("[A-Z0-9]+");
        $stable = 8;
    }

    private QrPaymentParser() {
    }

    private final boolean containsStCode(String qrString) {
        // Case-sensitive, so lowercase "st" falls through to the other checks.
        return StringsKt.startsWith(qrString, "ST", false);
    }

    private final boolean isCbrPayUrl(String qrString) {
        return StringsKt.startsWith(qrString, "https://b2b.cbrpay.ru/", false);
    }

    private final Single<QrContentPrepareResult> parseAsync(final String qrString) {
        // Parsing is deferred until subscription; any exception in parseContent becomes an error
        // of this Single instead of being thrown to the caller.
        Single<QrContentPrepareResult> single = Single.fromCallable(() -> parseContent(qrString));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable(...)");
        return single;
    }

    private static final QrContentPrepareResult parseContent(String str) {
        HashMap hashMap = new HashMap();
        // The character before the data is the field separator
        char separator = str.charAt(7);
        // Text shorter than eight characters throws at charAt(7), which the Single reports as an
        // error. For "ST00000|Sum=12345|", the separator is '|' and the data is "Sum=12345|".
        String data = str.substring(8);
        Intrinsics.checkNotNullExpressionValue(data, "substring(...)");
        // Consecutive or trailing separators produce empty fields; the next loop drops them.
        Iterable fields = (Iterable) StringsKt.split(data, new char[]{separator}, false, 0);
        ArrayList nonEmptyFields = new ArrayList();
        for (Object field : fields) {
            if (((String) field).length() > 0) {
                nonEmptyFields.add(field);
            }
        }
        // Sizes the map for the number of non-empty fields, with a floor of 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(nonEmptyFields, 10)), 16);
        Map fieldMap = new LinkedHashMap(capacity);
        Iterator it = nonEmptyFields.iterator();
        while (it.hasNext()) {
            // The key ends at the first "=": a value may hold "=" itself (only the separator is barred).
            List keyValue = StringsKt.split((String) it.next(), new String[]{"="}, false, 2);
            // Each non-empty field must contain "=", otherwise get(1) throws. A repeated key keeps
            // the later value.
            Pair pair = TuplesKt.to((String) keyValue.get(0), (String) keyValue.get(1));
            fieldMap.put(pair.getFirst(), pair.getSecond());
        }
        for (Map.Entry entry : (Set<Map.Entry>) fieldMap.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            String fieldName = (String) QrFieldMapping.INSTANCE.getFieldMap().get(key);
            // Keys unknown to QrFieldMapping and empty values are dropped. The output is keyed by
            // the mapped field name, not the raw key.
            if (fieldName != null && value.length() > 0) {
                String fieldValue;
                if (Intrinsics.areEqual(key, "Sum")) {
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    // Sum is divided by 100 and printed with two decimals: "12345" becomes
                    // "123.45". A non-numeric Sum throws NumberFormatException.
                    String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(value) / 100)}, 1));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                    // String.format uses the default locale, so a comma decimal mark ("123,45") is
                    // normalised to a dot.
                    fieldValue = StringsKt.replace(formatted, ",", ".", false);
                } else {
                    // Both guillemet characters become straight double quotes; other characters
                    // are kept.
                    fieldValue = new Regex("[\u00ab\u00bb]").replace(value, "\"");
                }
                hashMap.put(fieldName, fieldValue);
            }
        }
        // Error slot left to its default through the trailing mask and marker; a successful parse
        // carries only the field map.
        return new QrContentPrepareResult(hashMap, null, 2, null);
    }

    private final Single<QrContentPrepareResult> parseQrId(String qrString, boolean showError) {
        // Last 32 characters, or the whole string if it is shorter.
        String qrId = StringsKt.takeLast(qrString, 32);
        // Non-alphanumeric id gives qrIdInvalid. A valid id gives no error when showError is true
        // and qrPaymentUnavailable when it is false. The id is put in the map in every case.
        Single<QrContentPrepareResult> single = Single.just(new QrContentPrepareResult(MapsKt.hashMapOf(TuplesKt.to("QR_ID", qrId)), ALPHA_NUM_REGEX.matches(qrId) ? !showError ? Integer.valueOf(ResourceIds2.qrPaymentUnavailable) : null : Integer.valueOf(ResourceIds2.qrIdInvalid)));
        Intrinsics.checkNotNullExpressionValue(single, "just(...)");
        return single;
    }

    private final Single<QrContentPrepareResult> emptyResult() {
        // Returned for any text that matches neither prefix.
        Single<QrContentPrepareResult> single = Single.just(new QrContentPrepareResult(new HashMap<String, String>(), Integer.valueOf(ResourceIds2.qrUnsupported)));
        Intrinsics.checkNotNullExpressionValue(single, "just(...)");
        return single;
    }

    public final Single<QrContentPrepareResult> parse(String content, boolean showError) {
        Intrinsics.checkNotNullParameter(content, "content");
        // The "ST" check runs first, so text matching both prefixes is parsed as fields.
        if (containsStCode(content)) {
            return parseAsync(content);
        }
        return isCbrPayUrl(content) ? parseQrId(content, showError) : emptyResult();
    }
}
