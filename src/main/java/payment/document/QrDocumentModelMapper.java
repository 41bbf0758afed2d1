package payment.document;

import mapper.BaseDocumentModelMapper;

import Yt.K_2;

import text.ConstantsLookup;

import app.profile.SystemProperties;

import java.util.Map;

import ku.M_2;
import ku.p_2;

import st.y_2;

/**
 * Prepares a QR document's fields before they are sent. docType is not used.
 */
public final class QrDocumentModelMapper extends BaseDocumentModelMapper {
    public QrDocumentModelMapper(SystemProperties clientProperties) {
        super(clientProperties);
        p_2.f(clientProperties, "clientProperties");
    }

    @Override // mapper.BaseDocumentModelMapper
    public y_2<Map<String, Object>> invoke(Map<String, String> model, String docType) {
        p_2.f(model, "model");
        p_2.f(docType, "docType");
        Map fields = K_2.u(model);
        M_2 stringCompanion = M_2.a;
        // AMOUNT is always blanked, whatever the model held.
        fields.put("AMOUNT", ConstantsLookup.empty(stringCompanion));
        CharSequence ttlValue = (CharSequence) fields.get("QR_TTL_VALUE");
        // A TTL unit without a TTL value is blanked, whether the value is missing or empty.
        if (ttlValue == null || ttlValue.length() == 0) {
            fields.put("QR_TTL_UNIT", ConstantsLookup.empty(stringCompanion));
        }
        y_2 docData = y_2.z(fields);
        p_2.e(docData, "just(...)");
        return docData;
    }
}
