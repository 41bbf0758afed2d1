/*
 * Prepares a document field map by blanking fields that do not apply. It copies the input map and
 * sets three kinds of field to ConstantsLookup's String default: the expiry date and UIP of
 * reusable QR codes, the NDS amount when HAS_NDS is "0", and an AMOUNT of exactly "0.00". The NDS
 * key is removed in every case. The result is emitted at once through Single.just.
 */
package app.documents2;

import app.util.ConstantsLookup;

import mapper.BaseDocumentModelMapper;

import kotlin.collections.MapsKt;

import profile.QrType;
import app.profile.SystemProperties;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.Single;

public final class DocumentFieldFiller extends BaseDocumentModelMapper {

    public DocumentFieldFiller(SystemProperties clientProperties) {
        super(clientProperties);
    }

    @Override
    public Single<Map<String, Object>> fill(Map<String, String> model, String docType) {
        // Copying keeps the caller's map unchanged.
        Map map = MapsKt.toMutableMap(model);
        if (Intrinsics.areEqual(map.get("QR_TYPE"), QrType.REUSABLE.getValue())) {
            map.put("EXPIRATION_DATE", ConstantsLookup.defaultValue(StringCompanionObject.INSTANCE));
            map.put("UIP", ConstantsLookup.defaultValue(StringCompanionObject.INSTANCE));
        }
        if (Intrinsics.areEqual(map.get("HAS_NDS"), "0")) {
            map.put("NDS_AMOUNT", ConstantsLookup.defaultValue(StringCompanionObject.INSTANCE));
        }
        // BigDecimal zero at scale 2 prints "0.00", so "0" or "0.0" are not blanked.
        if (Intrinsics.areEqual(map.get("AMOUNT"), new BigDecimal(BigInteger.ZERO, 2).toString())) {
            map.put("AMOUNT", ConstantsLookup.defaultValue(StringCompanionObject.INSTANCE));
        }
        map.remove("NDS");
        return Single.just(map);
    }
}
