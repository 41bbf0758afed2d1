/*
 * Prepares a QR document's field map. The input is copied into a new mutable map, so the caller's
 * map is left as is, and AMOUNT is always overwritten with ConstantsLookup.empty's value. The
 * result is emitted at once through Single.just.
 */
package payment.document;

import mapper.BaseDocumentModelMapper;

import kotlin.collections.MapsKt;

import app.util.ConstantsLookup;

import app.profile.SystemProperties;

import java.util.Map;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class QrDocumentModelMapper extends BaseDocumentModelMapper {
    public QrDocumentModelMapper(SystemProperties clientProperties) {
        super(clientProperties);
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
    }

    @Override // mapper.BaseDocumentModelMapper
    public Single<Map<String, Object>> invoke(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Map fields = MapsKt.toMutableMap(model);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        fields.put("AMOUNT", ConstantsLookup.empty(stringCompanion));
        CharSequence ttlValue = (CharSequence) fields.get("QR_TTL_VALUE");
        // When QR_TTL_VALUE is absent or has length zero, the TTL unit is overwritten too, so a
        // unit is only kept alongside a value.
        if (ttlValue == null || ttlValue.length() == 0) {
            fields.put("QR_TTL_UNIT", ConstantsLookup.empty(stringCompanion));
        }
        Single docData = Single.just(fields);
        Intrinsics.checkNotNullExpressionValue(docData, "just(...)");
        return docData;
    }
}
