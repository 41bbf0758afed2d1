/*
 * Maps a key record from the server into an EsKeyModel. Most text fields default to an empty
 * string, a missing status becomes NEW before enum conversion, and the EsType is resolved through
 * EsType.Companion with CLOUD_ES as the fallback. Dates stay as raw text here, unlike
 * ProfileMapper, which parses them into Date values. The shared INSTANCE holds no state, so map
 * depends only on its argument.
 */
package app.mapper4;

import api.response.KeyInfoResponse;
import app.mapper.base.BaseMapper;
import app.model4.EsKeyModel;
import app.settings2.EsType;
import app.settings2.KeyStatus;

public final class NotificationMapper extends BaseMapper<KeyInfoResponse, EsKeyModel> {
    public static final NotificationMapper INSTANCE = new NotificationMapper();

    private NotificationMapper() {
    }

    @Override
    public EsKeyModel map(KeyInfoResponse keyInfoResponse) {
        // keyId gets no default and reaches the model as null when missing.
        String keyId = keyInfoResponse.getKeyId();
        String keyAlias = keyInfoResponse.getKeyAlias();
        String empty = "";
        if (keyAlias == null) {
            keyAlias = empty;
        }
        String employeeId = keyInfoResponse.getEmployeeId();
        if (employeeId == null) {
            employeeId = empty;
        }
        String clientName = keyInfoResponse.getClientName();
        if (clientName == null) {
            clientName = empty;
        }
        String ownerFullName = keyInfoResponse.getOwnerFullName();
        if (ownerFullName == null) {
            ownerFullName = empty;
        }
        String idCardType = keyInfoResponse.getIdCardType();
        if (idCardType == null) {
            idCardType = empty;
        }
        String idCardOther = keyInfoResponse.getIdCardOther();
        if (idCardOther == null) {
            idCardOther = empty;
        }
        String idCardSerial = keyInfoResponse.getIdCardSerial();
        if (idCardSerial == null) {
            idCardSerial = empty;
        }
        String idCardNumber = keyInfoResponse.getIdCardNumber();
        if (idCardNumber == null) {
            idCardNumber = empty;
        }
        String endDate = keyInfoResponse.getEndDate();
        if (endDate == null) {
            endDate = empty;
        }
        String status = keyInfoResponse.getStatus();
        if (status == null) {
            // Defaulting to NEW.name() rather than a literal keeps the default in step with the
            // enum, so the valueOf below maps it straight back to KeyStatus.NEW.
            status = KeyStatus.NEW.name();
        }
        // The status must be an exact KeyStatus name. A missing status has become NEW by this
        // point, and any text that is not a constant name makes valueOf throw.
        KeyStatus valueOf = KeyStatus.valueOf(status);
        EsType.Companion companion = EsType.Companion;
        String esType = keyInfoResponse.getEsType();
        if (esType == null) {
            esType = empty;
        }
        // When fromValue returns null, CLOUD_ES is used instead, so the model never carries a null
        // EsType.
        EsType resolvedEsType = companion.fromValue(esType);
        if (resolvedEsType == null) {
            resolvedEsType = EsType.CLOUD_ES;
        }
        String storageType = keyInfoResponse.getStorageType();
        if (storageType == null) {
            storageType = empty;
        }
        String cryptoType = keyInfoResponse.getCryptoType();
        if (cryptoType == null) {
            cryptoType = empty;
        }
        String x509cert = keyInfoResponse.getX509cert();
        if (x509cert == null) {
            x509cert = empty;
        }
        String creationDate = keyInfoResponse.getCreationDate();
        if (creationDate == null) {
            creationDate = empty;
        }
        String ownerSnils = keyInfoResponse.getOwnerSnils();
        if (ownerSnils == null) {
            ownerSnils = empty;
        }
        // endDate and creationDate are passed as the strings read above; status and EsType are
        // placed after endDate, so the argument order follows the EsKeyModel constructor, not the
        // read order.
        return new EsKeyModel(keyId, keyAlias, employeeId, clientName, ownerFullName, idCardType, idCardOther, idCardSerial, idCardNumber, endDate, valueOf, resolvedEsType, storageType, cryptoType, x509cert, creationDate, ownerSnils);
    }
}
