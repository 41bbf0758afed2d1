/*
 * Carries one key record as thirty-four values: a list of attachments and thirty-three strings.
 * The strings cover the certificate, the key, the owner, an identity card and status fields. The
 * constructor stores everything as given, the getters return it, and equals, hashCode and toString
 * go over all thirty-four fields in one order. The nested Attachment type is a small value of its
 * own, describing one file by name, link, MIME type and size. Attachments are compared one by one
 * whenever two attachment lists are compared.
 */
package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET /api/keys/new/{keyId} (BankApi.getNewApiKey).
 */
public final class NewKey {
    /**
     * One attached file. Any of its fields may be null, size included, because size is a boxed
     * Integer rather than an int.
     */
    public static final class Attachment {
        private final String fileName;
        private final String link;
        private final String mimeType;
        /**
         * Boxed, so null is a possible value here, distinct from 0.
         */
        private final Integer size;

        /**
         * Stores the four values unchecked, so callers must not assume a name or link is present.
         */
        public Attachment(String fileName, String link, String mimeType, Integer size) {
            this.fileName = fileName;
            this.link = link;
            this.mimeType = mimeType;
            this.size = size;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public final String getLink() {
            return this.link;
        }

        public final String getMimeType() {
            return this.mimeType;
        }

        public final Integer getSize() {
            return this.size;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Attachment)) {
                return false;
            }
            Attachment that = (Attachment) other;
            // size is compared with Intrinsics.areEqual, which uses Integer.equals and not
            // reference identity. Two distinct Integer objects that both hold 1000 therefore count
            // as equal.
            return Intrinsics.areEqual(this.fileName, that.fileName)
                    && Intrinsics.areEqual(this.link, that.link)
                    && Intrinsics.areEqual(this.mimeType, that.mimeType)
                    && Intrinsics.areEqual(this.size, that.size);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields as equals, so equal attachments hash alike and can serve
            // as set elements or map keys.
            return Objects.hash(fileName, link, mimeType, size);
        }

        @Override
        public String toString() {
            return "Attachment(fileName=" + this.fileName + ", link=" + this.link + ", mimeType=" + this.mimeType + ", size=" + this.size + ')';
        }
    }

    /**
     * May be null or empty. It is stored by reference, so getAttachments returns the caller's own
     * list, and list equality compares the attachments in order.
     */
    private final List<Attachment> attachments;
    private final String certSerialNumber;
    private final String certThumbprint;
    private final String clientName;
    /**
     * The dates (creationDate, endDate, idCardIssueDate) are plain text; nothing here parses them
     * or checks their format.
     */
    private final String creationDate;
    private final String cryptoType;
    /**
     * docStatusCode and status are two separate fields, and nothing in this class links one to the
     * other.
     */
    private final String docStatusCode;
    private final String employeeId;
    private final String endDate;
    private final String esType;
    /**
     * The idCard fields describe an identity document as separate strings. They are independent of
     * one another, and any of them may be null.
     */
    private final String idCardIssueDate;
    private final String idCardIssuer;
    private final String idCardIssuerCode;
    private final String idCardNumber;
    private final String idCardOther;
    private final String idCardSerial;
    private final String idCardType;
    private final String issuerName;
    private final String keyAlias;
    /**
     * keyId and keyAlias are separate strings; nothing here ties one to the other.
     */
    private final String keyId;
    private final String keyUsage;
    private final String organizationName;
    /**
     * The owner fields hold the key owner's contact and identity data as text.
     */
    private final String ownerEmail;
    private final String ownerFullName;
    private final String ownerInn;
    private final String ownerPhone;
    private final String ownerPosition;
    private final String ownerSnils;
    private final String signAlgorithm;
    private final String status;
    private final String storageType;
    private final String subjectName;
    private final String userId;
    /**
     * Certificate text held as a string. Nothing here decodes or validates it, and toString prints
     * it in full.
     */
    private final String x509cert;

    /**
     * Takes thirty-four positional arguments, thirty-three of them String, in the same order as
     * the fields. Swapping two of them still compiles, so any change to this list must be matched
     * in every caller. No value is checked for null.
     */
    public NewKey(List<Attachment> attachments, String certSerialNumber, String certThumbprint, String clientName, String creationDate, String cryptoType, String docStatusCode, String employeeId, String endDate, String esType, String idCardIssueDate, String idCardIssuer, String idCardIssuerCode, String idCardNumber, String idCardOther, String idCardSerial, String idCardType, String issuerName, String keyAlias, String keyId, String keyUsage, String organizationName, String ownerEmail, String ownerFullName, String ownerInn, String ownerPhone, String ownerPosition, String ownerSnils, String signAlgorithm, String status, String storageType, String subjectName, String userId, String x509cert) {
        this.attachments = attachments;
        this.certSerialNumber = certSerialNumber;
        this.certThumbprint = certThumbprint;
        this.clientName = clientName;
        this.creationDate = creationDate;
        this.cryptoType = cryptoType;
        this.docStatusCode = docStatusCode;
        this.employeeId = employeeId;
        this.endDate = endDate;
        this.esType = esType;
        this.idCardIssueDate = idCardIssueDate;
        this.idCardIssuer = idCardIssuer;
        this.idCardIssuerCode = idCardIssuerCode;
        this.idCardNumber = idCardNumber;
        this.idCardOther = idCardOther;
        this.idCardSerial = idCardSerial;
        this.idCardType = idCardType;
        this.issuerName = issuerName;
        this.keyAlias = keyAlias;
        this.keyId = keyId;
        this.keyUsage = keyUsage;
        this.organizationName = organizationName;
        this.ownerEmail = ownerEmail;
        this.ownerFullName = ownerFullName;
        this.ownerInn = ownerInn;
        this.ownerPhone = ownerPhone;
        this.ownerPosition = ownerPosition;
        this.ownerSnils = ownerSnils;
        this.signAlgorithm = signAlgorithm;
        this.status = status;
        this.storageType = storageType;
        this.subjectName = subjectName;
        this.userId = userId;
        this.x509cert = x509cert;
    }

    public final List<Attachment> getAttachments() {
        return this.attachments;
    }

    public final String getCertSerialNumber() {
        return this.certSerialNumber;
    }

    public final String getCertThumbprint() {
        return this.certThumbprint;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getCreationDate() {
        return this.creationDate;
    }

    public final String getCryptoType() {
        return this.cryptoType;
    }

    public final String getDocStatusCode() {
        return this.docStatusCode;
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

    public final String getIdCardIssueDate() {
        return this.idCardIssueDate;
    }

    public final String getIdCardIssuer() {
        return this.idCardIssuer;
    }

    public final String getIdCardIssuerCode() {
        return this.idCardIssuerCode;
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

    public final String getIssuerName() {
        return this.issuerName;
    }

    public final String getKeyAlias() {
        return this.keyAlias;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final String getKeyUsage() {
        return this.keyUsage;
    }

    public final String getOrganizationName() {
        return this.organizationName;
    }

    public final String getOwnerEmail() {
        return this.ownerEmail;
    }

    public final String getOwnerFullName() {
        return this.ownerFullName;
    }

    public final String getOwnerInn() {
        return this.ownerInn;
    }

    public final String getOwnerPhone() {
        return this.ownerPhone;
    }

    public final String getOwnerPosition() {
        return this.ownerPosition;
    }

    public final String getOwnerSnils() {
        return this.ownerSnils;
    }

    public final String getSignAlgorithm() {
        return this.signAlgorithm;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStorageType() {
        return this.storageType;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getX509cert() {
        return this.x509cert;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so only NewKey objects get past this check.
        if (!(other instanceof NewKey)) {
            return false;
        }
        NewKey that = (NewKey) other;
        // Null-aware comparison of all thirty-four fields in declaration order, stopping at the
        // first difference. attachments is compared as a list, so the same files in another order
        // make two keys unequal.
        return Intrinsics.areEqual(this.attachments, that.attachments)
                && Intrinsics.areEqual(this.certSerialNumber, that.certSerialNumber)
                && Intrinsics.areEqual(this.certThumbprint, that.certThumbprint)
                && Intrinsics.areEqual(this.clientName, that.clientName)
                && Intrinsics.areEqual(this.creationDate, that.creationDate)
                && Intrinsics.areEqual(this.cryptoType, that.cryptoType)
                && Intrinsics.areEqual(this.docStatusCode, that.docStatusCode)
                && Intrinsics.areEqual(this.employeeId, that.employeeId)
                && Intrinsics.areEqual(this.endDate, that.endDate)
                && Intrinsics.areEqual(this.esType, that.esType)
                && Intrinsics.areEqual(this.idCardIssueDate, that.idCardIssueDate)
                && Intrinsics.areEqual(this.idCardIssuer, that.idCardIssuer)
                && Intrinsics.areEqual(this.idCardIssuerCode, that.idCardIssuerCode)
                && Intrinsics.areEqual(this.idCardNumber, that.idCardNumber)
                && Intrinsics.areEqual(this.idCardOther, that.idCardOther)
                && Intrinsics.areEqual(this.idCardSerial, that.idCardSerial)
                && Intrinsics.areEqual(this.idCardType, that.idCardType)
                && Intrinsics.areEqual(this.issuerName, that.issuerName)
                && Intrinsics.areEqual(this.keyAlias, that.keyAlias)
                && Intrinsics.areEqual(this.keyId, that.keyId)
                && Intrinsics.areEqual(this.keyUsage, that.keyUsage)
                && Intrinsics.areEqual(this.organizationName, that.organizationName)
                && Intrinsics.areEqual(this.ownerEmail, that.ownerEmail)
                && Intrinsics.areEqual(this.ownerFullName, that.ownerFullName)
                && Intrinsics.areEqual(this.ownerInn, that.ownerInn)
                && Intrinsics.areEqual(this.ownerPhone, that.ownerPhone)
                && Intrinsics.areEqual(this.ownerPosition, that.ownerPosition)
                && Intrinsics.areEqual(this.ownerSnils, that.ownerSnils)
                && Intrinsics.areEqual(this.signAlgorithm, that.signAlgorithm)
                && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.storageType, that.storageType)
                && Intrinsics.areEqual(this.subjectName, that.subjectName)
                && Intrinsics.areEqual(this.userId, that.userId)
                && Intrinsics.areEqual(this.x509cert, that.x509cert);
    }

    @Override
    public int hashCode() {
        // Must list the same fields as equals; a field left out of one but not the other would
        // break the rule that equal objects hash alike. Each null field adds 0 to the running
        // 31-based product.
        return Objects.hash(attachments, certSerialNumber, certThumbprint, clientName, creationDate, cryptoType, docStatusCode, employeeId, endDate, esType, idCardIssueDate, idCardIssuer, idCardIssuerCode, idCardNumber, idCardOther, idCardSerial, idCardType, issuerName, keyAlias, keyId, keyUsage, organizationName, ownerEmail, ownerFullName, ownerInn, ownerPhone, ownerPosition, ownerSnils, signAlgorithm, status, storageType, subjectName, userId, x509cert);
    }

    @Override
    public String toString() {
        // Prints every field, each attachment through Attachment.toString and the whole x509cert
        // text. The result can be long, and it holds every owner and identity-card value.
        return "NewKey(attachments=" + this.attachments + ", certSerialNumber=" + this.certSerialNumber + ", certThumbprint=" + this.certThumbprint + ", clientName=" + this.clientName + ", creationDate=" + this.creationDate + ", cryptoType=" + this.cryptoType + ", docStatusCode=" + this.docStatusCode + ", employeeId=" + this.employeeId + ", endDate=" + this.endDate + ", esType=" + this.esType + ", idCardIssueDate=" + this.idCardIssueDate + ", idCardIssuer=" + this.idCardIssuer + ", idCardIssuerCode=" + this.idCardIssuerCode + ", idCardNumber=" + this.idCardNumber + ", idCardOther=" + this.idCardOther + ", idCardSerial=" + this.idCardSerial + ", idCardType=" + this.idCardType + ", issuerName=" + this.issuerName + ", keyAlias=" + this.keyAlias + ", keyId=" + this.keyId + ", keyUsage=" + this.keyUsage + ", organizationName=" + this.organizationName + ", ownerEmail=" + this.ownerEmail + ", ownerFullName=" + this.ownerFullName + ", ownerInn=" + this.ownerInn + ", ownerPhone=" + this.ownerPhone + ", ownerPosition=" + this.ownerPosition + ", ownerSnils=" + this.ownerSnils + ", signAlgorithm=" + this.signAlgorithm + ", status=" + this.status + ", storageType=" + this.storageType + ", subjectName=" + this.subjectName + ", userId=" + this.userId + ", x509cert=" + this.x509cert + ')';
    }
}
