/*
 * Describes one key entry as an immutable value: identifiers, owner and identity-document details,
 * end and creation dates as plain strings, status and type values, storage and crypto kinds, and
 * certificate text. Every constructor argument must be non-null and is stored unchanged, with no
 * parsing or format validation. Only eight fields have getters. Even so, equals, hashCode and
 * toString all use all 17 fields in declaration order, so two entries match only when every detail
 * matches.
 */
package app.model4;

import app.settings2.EsType;
import app.settings2.KeyStatus;
import kotlin.jvm.internal.Intrinsics;

public final class EsKeyModel {
    private final String keyId;
    private final String keyAlias;
    private final String employeeId;
    private final String clientName;
    private final String ownerFullName;
    private final String idCardType;
    private final String idCardOther;
    private final String idCardSerial;
    private final String idCardNumber;
    /**
     * Kept as text exactly as given, with no date parsing here. equals therefore compares it as a
     * string, and two differently formatted strings for the same day count as different.
     */
    private final String endDate;
    private final KeyStatus status;
    private final EsType esType;
    private final String storageType;
    private final String cryptoType;
    /**
     * Stored as the given string; nothing in this class decodes or checks it.
     */
    private final String x509cert;
    private final String creationDate;
    private final String ownerSnils;

    /**
     * The parameter keyStatus is stored in the field status, and its null check reports the name
     * status. All 17 checks run before any assignment, so a null argument throws and leaves no
     * partly built object.
     */
    public EsKeyModel(String keyId, String keyAlias, String employeeId, String clientName, String ownerFullName, String idCardType, String idCardOther, String idCardSerial, String idCardNumber, String endDate, KeyStatus keyStatus, EsType esType, String storageType, String cryptoType, String x509cert, String creationDate, String ownerSnils) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(keyAlias, "keyAlias");
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(ownerFullName, "ownerFullName");
        Intrinsics.checkNotNullParameter(idCardType, "idCardType");
        Intrinsics.checkNotNullParameter(idCardOther, "idCardOther");
        Intrinsics.checkNotNullParameter(idCardSerial, "idCardSerial");
        Intrinsics.checkNotNullParameter(idCardNumber, "idCardNumber");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(keyStatus, "status");
        Intrinsics.checkNotNullParameter(esType, "esType");
        Intrinsics.checkNotNullParameter(storageType, "storageType");
        Intrinsics.checkNotNullParameter(cryptoType, "cryptoType");
        Intrinsics.checkNotNullParameter(x509cert, "x509cert");
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        Intrinsics.checkNotNullParameter(ownerSnils, "ownerSnils");
        this.keyId = keyId;
        this.keyAlias = keyAlias;
        this.employeeId = employeeId;
        this.clientName = clientName;
        this.ownerFullName = ownerFullName;
        this.idCardType = idCardType;
        this.idCardOther = idCardOther;
        this.idCardSerial = idCardSerial;
        this.idCardNumber = idCardNumber;
        this.endDate = endDate;
        this.status = keyStatus;
        this.esType = esType;
        this.storageType = storageType;
        this.cryptoType = cryptoType;
        this.x509cert = x509cert;
        this.creationDate = creationDate;
        this.ownerSnils = ownerSnils;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final EsType getEsType() {
        return this.esType;
    }

    public final String getKeyAlias() {
        return this.keyAlias;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final KeyStatus getStatus() {
        return this.status;
    }

    public final String getOwnerFullName() {
        return this.ownerFullName;
    }

    public final String getX509cert() {
        return this.x509cert;
    }

    /**
     * status and esType are compared with ==, and every string field through Intrinsics.areEqual.
     * The first differing field ends the comparison with false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EsKeyModel)) {
            return false;
        }
        EsKeyModel esKeyModel = (EsKeyModel)other;
        if (!Intrinsics.areEqual(this.keyId, esKeyModel.keyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyAlias, esKeyModel.keyAlias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.employeeId, esKeyModel.employeeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientName, esKeyModel.clientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerFullName, esKeyModel.ownerFullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardType, esKeyModel.idCardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardOther, esKeyModel.idCardOther)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardSerial, esKeyModel.idCardSerial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardNumber, esKeyModel.idCardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, esKeyModel.endDate)) {
            return false;
        }
        if (this.status != esKeyModel.status) {
            return false;
        }
        if (this.esType != esKeyModel.esType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storageType, esKeyModel.storageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cryptoType, esKeyModel.cryptoType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.x509cert, esKeyModel.x509cert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationDate, esKeyModel.creationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerSnils, esKeyModel.ownerSnils)) {
            return false;
        }
        return true;
    }

    public final String getStorageType() {
        return this.storageType;
    }

    /**
     * The nested form is the same as folding the fields left to right with h = 31*h + fieldHash,
     * starting from keyId. For example, if keyId were "a" (hash 97) and keyAlias "b" (98), the
     * innermost term is 31*97+98 = 3105, which is multiplied by 31 again for each of the 15 later
     * fields. No null branches are needed because the constructor forbids null.
     */
    @Override
    public int hashCode() {
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * this.keyId.hashCode() + this.keyAlias.hashCode()) + this.employeeId.hashCode()) + this.clientName.hashCode()) + this.ownerFullName.hashCode()) + this.idCardType.hashCode()) + this.idCardOther.hashCode()) + this.idCardSerial.hashCode()) + this.idCardNumber.hashCode()) + this.endDate.hashCode()) + this.status.hashCode()) + this.esType.hashCode()) + this.storageType.hashCode()) + this.cryptoType.hashCode()) + this.x509cert.hashCode()) + this.creationDate.hashCode()) + this.ownerSnils.hashCode();
    }

    /**
     * Prints all 17 fields as name=value in declaration order, with status and esType shown
     * through their own toString.
     */
    @Override
    public String toString() {
        return "EsKeyModel(keyId=" + this.keyId + ", keyAlias=" + this.keyAlias + ", employeeId=" + this.employeeId + ", clientName=" + this.clientName + ", ownerFullName=" + this.ownerFullName + ", idCardType=" + this.idCardType + ", idCardOther=" + this.idCardOther + ", idCardSerial=" + this.idCardSerial + ", idCardNumber=" + this.idCardNumber + ", endDate=" + this.endDate + ", status=" + this.status + ", esType=" + this.esType + ", storageType=" + this.storageType + ", cryptoType=" + this.cryptoType + ", x509cert=" + this.x509cert + ", creationDate=" + this.creationDate + ", ownerSnils=" + this.ownerSnils + ')';
    }
}
