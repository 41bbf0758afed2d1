/*
 * Carries seventeen string attributes describing a key: identifiers, owner and identity-card
 * details, end date and status, storage and crypto types, an x509cert string and a creation date.
 * Values are exposed only through final getters. The type behaves as a value object: equals,
 * hashCode and toString all walk the fields in one fixed order starting from keyId, which differs
 * from declaration order. A new field must be added to all three so that equal objects keep equal
 * hashes and the text stays complete.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class KeyInfoResponse {

    private String clientName;
    private String creationDate;
    private String cryptoType;
    private String employeeId;
    private String endDate;
    private String esType;
    private String idCardNumber;
    private String idCardOther;
    private String idCardSerial;
    private String idCardType;
    private String keyAlias;
    private String keyId;
    private String ownerFullName;
    private String ownerSnils;
    private String status;
    private String storageType;
    private String x509cert;

    public final String getClientName() {
        return this.clientName;
    }

    public final String getCreationDate() {
        return this.creationDate;
    }

    public final String getCryptoType() {
        return this.cryptoType;
    }

    public final String getEmployeeId() {
        return this.employeeId;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getEsType() {
        return this.esType;
    }

    public final String getIdCardNumber() {
        return this.idCardNumber;
    }

    public final String getIdCardOther() {
        return this.idCardOther;
    }

    public final String getIdCardSerial() {
        return this.idCardSerial;
    }

    public final String getIdCardType() {
        return this.idCardType;
    }

    public final String getKeyAlias() {
        return this.keyAlias;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final String getOwnerFullName() {
        return this.ownerFullName;
    }

    public final String getOwnerSnils() {
        return this.ownerSnils;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStorageType() {
        return this.storageType;
    }

    public final String getX509cert() {
        return this.x509cert;
    }

    /**
     * Stops at the first differing field using null-safe areEqual, so two instances whose fields
     * are all null are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KeyInfoResponse)) {
            return false;
        }
        KeyInfoResponse keyInfoResponse = (KeyInfoResponse)object;
        if (!Intrinsics.areEqual(this.keyId, keyInfoResponse.keyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyAlias, keyInfoResponse.keyAlias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.employeeId, keyInfoResponse.employeeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientName, keyInfoResponse.clientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerFullName, keyInfoResponse.ownerFullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardType, keyInfoResponse.idCardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardOther, keyInfoResponse.idCardOther)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardSerial, keyInfoResponse.idCardSerial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardNumber, keyInfoResponse.idCardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, keyInfoResponse.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, keyInfoResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.esType, keyInfoResponse.esType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storageType, keyInfoResponse.storageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cryptoType, keyInfoResponse.cryptoType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.x509cert, keyInfoResponse.x509cert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationDate, keyInfoResponse.creationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerSnils, keyInfoResponse.ownerSnils)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // keyId is the only field hashed without a null guard, so hashCode requires a non-null
        // keyId; each of the other sixteen fields contributes 0 when null.
        int result = this.keyId.hashCode();
        // With keyId "a" (97) and keyAlias "b" (98), the running value after this step is 97 * 31
        // + 98 = 3105. Sixteen such steps follow in total, and int overflow wraps silently, as is
        // usual for Java hashes.
        result = result * 31 + (this.keyAlias == null ? 0 : this.keyAlias.hashCode());
        result = result * 31 + (this.employeeId == null ? 0 : this.employeeId.hashCode());
        result = result * 31 + (this.clientName == null ? 0 : this.clientName.hashCode());
        result = result * 31 + (this.ownerFullName == null ? 0 : this.ownerFullName.hashCode());
        result = result * 31 + (this.idCardType == null ? 0 : this.idCardType.hashCode());
        result = result * 31 + (this.idCardOther == null ? 0 : this.idCardOther.hashCode());
        result = result * 31 + (this.idCardSerial == null ? 0 : this.idCardSerial.hashCode());
        result = result * 31 + (this.idCardNumber == null ? 0 : this.idCardNumber.hashCode());
        result = result * 31 + (this.endDate == null ? 0 : this.endDate.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.esType == null ? 0 : this.esType.hashCode());
        result = result * 31 + (this.storageType == null ? 0 : this.storageType.hashCode());
        result = result * 31 + (this.cryptoType == null ? 0 : this.cryptoType.hashCode());
        result = result * 31 + (this.x509cert == null ? 0 : this.x509cert.hashCode());
        result = result * 31 + (this.creationDate == null ? 0 : this.creationDate.hashCode());
        result = result * 31 + (this.ownerSnils == null ? 0 : this.ownerSnils.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field verbatim in the equals order, so the output grows with the length of
        // x509cert and the other values.
        return "KeyInfoResponse(keyId=" + this.keyId + ", keyAlias=" + this.keyAlias + ", employeeId=" + this.employeeId + ", clientName=" + this.clientName + ", ownerFullName=" + this.ownerFullName + ", idCardType=" + this.idCardType + ", idCardOther=" + this.idCardOther + ", idCardSerial=" + this.idCardSerial + ", idCardNumber=" + this.idCardNumber + ", endDate=" + this.endDate + ", status=" + this.status + ", esType=" + this.esType + ", storageType=" + this.storageType + ", cryptoType=" + this.cryptoType + ", x509cert=" + this.x509cert + ", creationDate=" + this.creationDate + ", ownerSnils=" + this.ownerSnils + ')';
    }
}
