/*
 * Holds every value a key detail screen needs for one signature key: owner and identity-document
 * data, validity dates, certificate and public-key data, the linked document, bank, attachments
 * and instruction texts. Every field is final and is set once by the constructor, which rejects
 * null for all but four of them (idCardIssueDate, beginDate, endDate, docStatus). copy and
 * copy$default build changed instances instead of altering this one. equals, hashCode and toString
 * each walk the same 35 fields in declaration order, so a field added here has to be added to each
 * of them and to both copy methods. Most getters return raw values, while getPublicKeyDecoded,
 * getOrganization, getValidFrom and getValidTo format them or give defaults.
 */
package app.keys.model;

import java.util.Date;
import java.util.List;

import app.document.DocStatus;
import app.settings2.EsType;
import app.settings2.KeyStatus;
import app.util.PublicKeyFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedKeyEsScreenModel {

    /**
     * Every String field, plus esType, status and attachInfos, is checked non-null by the
     * constructor, so the other methods call their methods directly without null tests.
     */
    private final String keyAlias;
    private final String ownerFullName;
    private final String ownerPosition;
    private final String ownerSnils;
    private final String idCardType;
    private final String idCardOther;
    private final String idCardSerial;
    private final String idCardNumber;
    /**
     * One of the four fields the constructor lets be null; hashCode counts a null here as 0, and
     * equals treats two nulls as equal.
     */
    private final Date idCardIssueDate;
    private final String idCardCodeSubdivision;
    private final String idCardIssuer;
    private final String keyId;
    /**
     * May be null; getValidFrom then returns an empty string instead of formatting it.
     */
    private final Date beginDate;
    /**
     * May be null; getEndDate hands it out as is, so its callers must test for null, while
     * getValidTo turns null into an empty string.
     */
    private final Date endDate;
    private final String certFingerprint;
    /**
     * Compared by identity (!=) in equals, not with equals().
     */
    private final EsType esType;
    private final String tokenSerial;
    private final String publicKeyAlgorithm;
    private final String algorithmParamsID;
    private final String publicKey;
    private final String cryptoType;
    private final String docType;
    private final String docId;
    /**
     * May be null like the three dates; hashCode adds 0 for it.
     */
    private final DocStatus docStatus;
    private final String employeeId;
    /**
     * Compared by identity (!=) in equals, like esType.
     */
    private final KeyStatus status;
    private final String bankBic;
    private final String bankName;
    /**
     * Holds the very list passed to the constructor, with no copy, so later changes to that list
     * alter this model's equals, hashCode and toString results.
     */
    private final List<AttachmentInfo> attachInfos;
    private final String x509cert;
    private final String storageType;
    private final String visitBankInstructions;
    private final String scansInstructions;
    private final String issuerOrganization;
    private final String cryptoTypeName;

    /**
     * Rejects null for 31 of the 35 arguments before assigning any field; checkNotNullParameter
     * throws an exception naming the argument, so a partly built object is never returned. Date
     * and List arguments are stored by reference, not copied.
     */
    public DetailedKeyEsScreenModel(String keyAlias, String ownerFullName, String ownerPosition, String ownerSnils, String idCardType, String idCardOther, String idCardSerial, String idCardNumber, Date idCardIssueDate, String idCardCodeSubdivision, String idCardIssuer, String keyId, Date beginDate, Date endDate, String certFingerprint, EsType esType, String tokenSerial, String publicKeyAlgorithm, String algorithmParamsID, String publicKey, String cryptoType, String docType, String docId, DocStatus docStatus, String employeeId, KeyStatus status, String bankBic, String bankName, List<AttachmentInfo> attachInfos, String x509cert, String storageType, String visitBankInstructions, String scansInstructions, String issuerOrganization, String cryptoTypeName) {
        Intrinsics.checkNotNullParameter(keyAlias, "keyAlias");
        Intrinsics.checkNotNullParameter(ownerFullName, "ownerFullName");
        Intrinsics.checkNotNullParameter(ownerPosition, "ownerPosition");
        Intrinsics.checkNotNullParameter(ownerSnils, "ownerSnils");
        Intrinsics.checkNotNullParameter(idCardType, "idCardType");
        Intrinsics.checkNotNullParameter(idCardOther, "idCardOther");
        Intrinsics.checkNotNullParameter(idCardSerial, "idCardSerial");
        Intrinsics.checkNotNullParameter(idCardNumber, "idCardNumber");
        Intrinsics.checkNotNullParameter(idCardCodeSubdivision, "idCardCodeSubdivision");
        Intrinsics.checkNotNullParameter(idCardIssuer, "idCardIssuer");
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(certFingerprint, "certFingerprint");
        Intrinsics.checkNotNullParameter(esType, "esType");
        Intrinsics.checkNotNullParameter(tokenSerial, "tokenSerial");
        Intrinsics.checkNotNullParameter(publicKeyAlgorithm, "publicKeyAlgorithm");
        Intrinsics.checkNotNullParameter(algorithmParamsID, "algorithmParamsID");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(cryptoType, "cryptoType");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(attachInfos, "attachInfos");
        Intrinsics.checkNotNullParameter(x509cert, "x509cert");
        Intrinsics.checkNotNullParameter(storageType, "storageType");
        Intrinsics.checkNotNullParameter(visitBankInstructions, "visitBankInstructions");
        Intrinsics.checkNotNullParameter(scansInstructions, "scansInstructions");
        Intrinsics.checkNotNullParameter(issuerOrganization, "issuerOrganization");
        Intrinsics.checkNotNullParameter(cryptoTypeName, "cryptoTypeName");
        // Fields are assigned in parameter order, the same order copy$default numbers its mask
        // bits in.
        this.keyAlias = keyAlias;
        this.ownerFullName = ownerFullName;
        this.ownerPosition = ownerPosition;
        this.ownerSnils = ownerSnils;
        this.idCardType = idCardType;
        this.idCardOther = idCardOther;
        this.idCardSerial = idCardSerial;
        this.idCardNumber = idCardNumber;
        this.idCardIssueDate = idCardIssueDate;
        this.idCardCodeSubdivision = idCardCodeSubdivision;
        this.idCardIssuer = idCardIssuer;
        this.keyId = keyId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.certFingerprint = certFingerprint;
        this.esType = esType;
        this.tokenSerial = tokenSerial;
        this.publicKeyAlgorithm = publicKeyAlgorithm;
        this.algorithmParamsID = algorithmParamsID;
        this.publicKey = publicKey;
        this.cryptoType = cryptoType;
        this.docType = docType;
        this.docId = docId;
        this.docStatus = docStatus;
        this.employeeId = employeeId;
        this.status = status;
        this.bankBic = bankBic;
        this.bankName = bankName;
        this.attachInfos = attachInfos;
        this.x509cert = x509cert;
        this.storageType = storageType;
        this.visitBankInstructions = visitBankInstructions;
        this.scansInstructions = scansInstructions;
        this.issuerOrganization = issuerOrganization;
        this.cryptoTypeName = cryptoTypeName;
    }

    /**
     * Backs copy calls that leave arguments out: a set bit in i (bits 0 to 31, keyAlias through
     * visitBankInstructions) or in i2 (bits 0 to 2, scansInstructions, issuerOrganization,
     * cryptoTypeName) keeps this instance's value, a clear bit takes the argument. For example, i
     * = 5 and i2 = 0 keep keyAlias (bit 0) and ownerPosition (bit 2) and take every other value
     * from the arguments; i = -1 and i2 = 7 keep all 35 values, giving a copy equal to this one.
     */
    public static /* synthetic */ DetailedKeyEsScreenModel copy$default(DetailedKeyEsScreenModel detailedKeyEsScreenModel, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, Date date, String str9, String str10, String str11, Date date2, Date date3, String str12, EsType esType, String str13, String str14, String str15, String str16, String str17, String str18, String str19, DocStatus docStatus, String str20, KeyStatus keyStatus, String str21, String str22, List list, String str23, String str24, String str25, String str26, String str27, String str28, int i, int i2, Object obj) {
        // Integer.MIN_VALUE is the mask for bit 31, the sign bit, and picks visitBankInstructions;
        // one int holds only 32 flags, so the last three fields move to i2.
        return detailedKeyEsScreenModel.copy((i & 1) != 0 ? detailedKeyEsScreenModel.keyAlias : str, (i & 2) != 0 ? detailedKeyEsScreenModel.ownerFullName : str2, (i & 4) != 0 ? detailedKeyEsScreenModel.ownerPosition : str3, (i & 8) != 0 ? detailedKeyEsScreenModel.ownerSnils : str4, (i & 16) != 0 ? detailedKeyEsScreenModel.idCardType : str5, (i & 32) != 0 ? detailedKeyEsScreenModel.idCardOther : str6, (i & 64) != 0 ? detailedKeyEsScreenModel.idCardSerial : str7, (i & 128) != 0 ? detailedKeyEsScreenModel.idCardNumber : str8, (i & 256) != 0 ? detailedKeyEsScreenModel.idCardIssueDate : date, (i & 512) != 0 ? detailedKeyEsScreenModel.idCardCodeSubdivision : str9, (i & 1024) != 0 ? detailedKeyEsScreenModel.idCardIssuer : str10, (i & 2048) != 0 ? detailedKeyEsScreenModel.keyId : str11, (i & 4096) != 0 ? detailedKeyEsScreenModel.beginDate : date2, (i & 8192) != 0 ? detailedKeyEsScreenModel.endDate : date3, (i & 16384) != 0 ? detailedKeyEsScreenModel.certFingerprint : str12, (i & 32768) != 0 ? detailedKeyEsScreenModel.esType : esType, (i & 65536) != 0 ? detailedKeyEsScreenModel.tokenSerial : str13, (i & 131072) != 0 ? detailedKeyEsScreenModel.publicKeyAlgorithm : str14, (i & 262144) != 0 ? detailedKeyEsScreenModel.algorithmParamsID : str15, (i & 524288) != 0 ? detailedKeyEsScreenModel.publicKey : str16, (i & 1048576) != 0 ? detailedKeyEsScreenModel.cryptoType : str17, (i & 2097152) != 0 ? detailedKeyEsScreenModel.docType : str18, (i & 4194304) != 0 ? detailedKeyEsScreenModel.docId : str19, (i & 8388608) != 0 ? detailedKeyEsScreenModel.docStatus : docStatus, (i & 16777216) != 0 ? detailedKeyEsScreenModel.employeeId : str20, (i & 33554432) != 0 ? detailedKeyEsScreenModel.status : keyStatus, (i & 67108864) != 0 ? detailedKeyEsScreenModel.bankBic : str21, (i & 134217728) != 0 ? detailedKeyEsScreenModel.bankName : str22, (i & 268435456) != 0 ? detailedKeyEsScreenModel.attachInfos : list, (i & 536870912) != 0 ? detailedKeyEsScreenModel.x509cert : str23, (i & 1073741824) != 0 ? detailedKeyEsScreenModel.storageType : str24, (i & Integer.MIN_VALUE) != 0 ? detailedKeyEsScreenModel.visitBankInstructions : str25, (i2 & 1) != 0 ? detailedKeyEsScreenModel.scansInstructions : str26, (i2 & 2) != 0 ? detailedKeyEsScreenModel.issuerOrganization : str27, (i2 & 4) != 0 ? detailedKeyEsScreenModel.cryptoTypeName : str28);
    }

    /**
     * Runs the same null checks as the constructor, then builds a new instance from exactly the
     * values given; this instance is not changed.
     */
    public final DetailedKeyEsScreenModel copy(String keyAlias, String ownerFullName, String ownerPosition, String ownerSnils, String idCardType, String idCardOther, String idCardSerial, String idCardNumber, Date idCardIssueDate, String idCardCodeSubdivision, String idCardIssuer, String keyId, Date beginDate, Date endDate, String certFingerprint, EsType esType, String tokenSerial, String publicKeyAlgorithm, String algorithmParamsID, String publicKey, String cryptoType, String docType, String docId, DocStatus docStatus, String employeeId, KeyStatus status, String bankBic, String bankName, List<AttachmentInfo> attachInfos, String x509cert, String storageType, String visitBankInstructions, String scansInstructions, String issuerOrganization, String cryptoTypeName) {
        Intrinsics.checkNotNullParameter(keyAlias, "keyAlias");
        Intrinsics.checkNotNullParameter(ownerFullName, "ownerFullName");
        Intrinsics.checkNotNullParameter(ownerPosition, "ownerPosition");
        Intrinsics.checkNotNullParameter(ownerSnils, "ownerSnils");
        Intrinsics.checkNotNullParameter(idCardType, "idCardType");
        Intrinsics.checkNotNullParameter(idCardOther, "idCardOther");
        Intrinsics.checkNotNullParameter(idCardSerial, "idCardSerial");
        Intrinsics.checkNotNullParameter(idCardNumber, "idCardNumber");
        Intrinsics.checkNotNullParameter(idCardCodeSubdivision, "idCardCodeSubdivision");
        Intrinsics.checkNotNullParameter(idCardIssuer, "idCardIssuer");
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(certFingerprint, "certFingerprint");
        Intrinsics.checkNotNullParameter(esType, "esType");
        Intrinsics.checkNotNullParameter(tokenSerial, "tokenSerial");
        Intrinsics.checkNotNullParameter(publicKeyAlgorithm, "publicKeyAlgorithm");
        Intrinsics.checkNotNullParameter(algorithmParamsID, "algorithmParamsID");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(cryptoType, "cryptoType");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(attachInfos, "attachInfos");
        Intrinsics.checkNotNullParameter(x509cert, "x509cert");
        Intrinsics.checkNotNullParameter(storageType, "storageType");
        Intrinsics.checkNotNullParameter(visitBankInstructions, "visitBankInstructions");
        Intrinsics.checkNotNullParameter(scansInstructions, "scansInstructions");
        Intrinsics.checkNotNullParameter(issuerOrganization, "issuerOrganization");
        Intrinsics.checkNotNullParameter(cryptoTypeName, "cryptoTypeName");
        // Dates and the attachment list are passed on by reference, so the new instance and the
        // caller share those objects.
        return new DetailedKeyEsScreenModel(keyAlias, ownerFullName, ownerPosition, ownerSnils, idCardType, idCardOther, idCardSerial, idCardNumber, idCardIssueDate, idCardCodeSubdivision, idCardIssuer, keyId, beginDate, endDate, certFingerprint, esType, tokenSerial, publicKeyAlgorithm, algorithmParamsID, publicKey, cryptoType, docType, docId, docStatus, employeeId, status, bankBic, bankName, attachInfos, x509cert, storageType, visitBankInstructions, scansInstructions, issuerOrganization, cryptoTypeName);
    }

    /**
     * Prints all 35 fields as name=value pairs in declaration order; null dates and a null
     * docStatus print as null, and the attachment list prints through each AttachmentInfo's own
     * toString.
     */
    public String toString() {
        String str = this.keyAlias;
        String str2 = this.ownerFullName;
        String str3 = this.ownerPosition;
        String str4 = this.ownerSnils;
        String str5 = this.idCardType;
        String str6 = this.idCardOther;
        String str7 = this.idCardSerial;
        String str8 = this.idCardNumber;
        Date date = this.idCardIssueDate;
        String str9 = this.idCardCodeSubdivision;
        String str10 = this.idCardIssuer;
        String str11 = this.keyId;
        Date date2 = this.beginDate;
        Date date3 = this.endDate;
        String str12 = this.certFingerprint;
        EsType esType = this.esType;
        String str13 = this.tokenSerial;
        String str14 = this.publicKeyAlgorithm;
        String str15 = this.algorithmParamsID;
        String str16 = this.publicKey;
        String str17 = this.cryptoType;
        String str18 = this.docType;
        String str19 = this.docId;
        DocStatus docStatus = this.docStatus;
        String str20 = this.employeeId;
        KeyStatus keyStatus = this.status;
        String str21 = this.bankBic;
        String str22 = this.bankName;
        List<AttachmentInfo> list = this.attachInfos;
        String str23 = this.x509cert;
        String str24 = this.storageType;
        String str25 = this.visitBankInstructions;
        String str26 = this.scansInstructions;
        String str27 = this.issuerOrganization;
        String str28 = this.cryptoTypeName;
        return "DetailedKeyEsScreenModel(keyAlias=" + str + ", ownerFullName=" + str2 + ", ownerPosition=" + str3 + ", ownerSnils=" + str4 + ", idCardType=" + str5 + ", idCardOther=" + str6 + ", idCardSerial=" + str7 + ", idCardNumber=" + str8 + ", idCardIssueDate=" + date + ", idCardCodeSubdivision=" + str9 + ", idCardIssuer=" + str10 + ", keyId=" + str11 + ", beginDate=" + date2 + ", endDate=" + date3 + ", certFingerprint=" + str12 + ", esType=" + esType + ", tokenSerial=" + str13 + ", publicKeyAlgorithm=" + str14 + ", algorithmParamsID=" + str15 + ", publicKey=" + str16 + ", cryptoType=" + str17 + ", docType=" + str18 + ", docId=" + str19 + ", docStatus=" + docStatus + ", employeeId=" + str20 + ", status=" + keyStatus + ", bankBic=" + str21 + ", bankName=" + str22 + ", attachInfos=" + list + ", x509cert=" + str23 + ", storageType=" + str24 + ", visitBankInstructions=" + str25 + ", scansInstructions=" + str26 + ", issuerOrganization=" + str27 + ", cryptoTypeName=" + str28 + ")";
    }

    /**
     * Folds field hashes in declaration order as h = h * 31 + fieldHash, letting int overflow wrap
     * silently; it covers exactly the fields equals compares, so equal models always give equal
     * hashes.
     */
    public int hashCode() {
        int hashCode = (((((((((((((this.keyAlias.hashCode() * 31) + this.ownerFullName.hashCode()) * 31) + this.ownerPosition.hashCode()) * 31) + this.ownerSnils.hashCode()) * 31) + this.idCardType.hashCode()) * 31) + this.idCardOther.hashCode()) * 31) + this.idCardSerial.hashCode()) * 31) + this.idCardNumber.hashCode();
        Date date = this.idCardIssueDate;
        // i stays 0 when docStatus is null and otherwise takes its hash below.
        int i = 0;
        // A null idCardIssueDate adds 0 here, as beginDate and endDate do on the next lines; the
        // other fields are non-null by construction, so their hashCode calls need no test.
        int hashCode2 = ((((((((hashCode * 31) + (date == null ? 0 : date.hashCode())) * 31) + this.idCardCodeSubdivision.hashCode()) * 31) + this.idCardIssuer.hashCode()) * 31) + this.keyId.hashCode()) * 31;
        Date date2 = this.beginDate;
        int hashCode3 = (hashCode2 + (date2 == null ? 0 : date2.hashCode())) * 31;
        Date date3 = this.endDate;
        // The trailing * 31 leaves this sum ready for the docStatus hash to be added in the return
        // expression.
        int hashCode4 = (((((((((((((((((((hashCode3 + (date3 == null ? 0 : date3.hashCode())) * 31) + this.certFingerprint.hashCode()) * 31) + this.esType.hashCode()) * 31) + this.tokenSerial.hashCode()) * 31) + this.publicKeyAlgorithm.hashCode()) * 31) + this.algorithmParamsID.hashCode()) * 31) + this.publicKey.hashCode()) * 31) + this.cryptoType.hashCode()) * 31) + this.docType.hashCode()) * 31) + this.docId.hashCode()) * 31;
        DocStatus docStatus = this.docStatus;
        if (docStatus != null) {
            i = docStatus.hashCode();
        }
        return ((((((((((((((((((((((hashCode4 + i) * 31) + this.employeeId.hashCode()) * 31) + this.status.hashCode()) * 31) + this.bankBic.hashCode()) * 31) + this.bankName.hashCode()) * 31) + this.attachInfos.hashCode()) * 31) + this.x509cert.hashCode()) * 31) + this.storageType.hashCode()) * 31) + this.visitBankInstructions.hashCode()) * 31) + this.scansInstructions.hashCode()) * 31) + this.issuerOrganization.hashCode()) * 31) + this.cryptoTypeName.hashCode();
    }

    /**
     * Compares field by field in declaration order and stops at the first difference;
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, while esType and
     * status must be the same instance.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(obj instanceof DetailedKeyEsScreenModel)) {
            return false;
        }
        DetailedKeyEsScreenModel detailedKeyEsScreenModel = (DetailedKeyEsScreenModel) obj;
        if (!Intrinsics.areEqual(this.keyAlias, detailedKeyEsScreenModel.keyAlias) || !Intrinsics.areEqual(this.ownerFullName, detailedKeyEsScreenModel.ownerFullName) || !Intrinsics.areEqual(this.ownerPosition, detailedKeyEsScreenModel.ownerPosition) || !Intrinsics.areEqual(this.ownerSnils, detailedKeyEsScreenModel.ownerSnils) || !Intrinsics.areEqual(this.idCardType, detailedKeyEsScreenModel.idCardType) || !Intrinsics.areEqual(this.idCardOther, detailedKeyEsScreenModel.idCardOther) || !Intrinsics.areEqual(this.idCardSerial, detailedKeyEsScreenModel.idCardSerial) || !Intrinsics.areEqual(this.idCardNumber, detailedKeyEsScreenModel.idCardNumber) || !Intrinsics.areEqual(this.idCardIssueDate, detailedKeyEsScreenModel.idCardIssueDate) || !Intrinsics.areEqual(this.idCardCodeSubdivision, detailedKeyEsScreenModel.idCardCodeSubdivision) || !Intrinsics.areEqual(this.idCardIssuer, detailedKeyEsScreenModel.idCardIssuer) || !Intrinsics.areEqual(this.keyId, detailedKeyEsScreenModel.keyId) || !Intrinsics.areEqual(this.beginDate, detailedKeyEsScreenModel.beginDate) || !Intrinsics.areEqual(this.endDate, detailedKeyEsScreenModel.endDate) || !Intrinsics.areEqual(this.certFingerprint, detailedKeyEsScreenModel.certFingerprint) || this.esType != detailedKeyEsScreenModel.esType || !Intrinsics.areEqual(this.tokenSerial, detailedKeyEsScreenModel.tokenSerial) || !Intrinsics.areEqual(this.publicKeyAlgorithm, detailedKeyEsScreenModel.publicKeyAlgorithm) || !Intrinsics.areEqual(this.algorithmParamsID, detailedKeyEsScreenModel.algorithmParamsID) || !Intrinsics.areEqual(this.publicKey, detailedKeyEsScreenModel.publicKey) || !Intrinsics.areEqual(this.cryptoType, detailedKeyEsScreenModel.cryptoType) || !Intrinsics.areEqual(this.docType, detailedKeyEsScreenModel.docType) || !Intrinsics.areEqual(this.docId, detailedKeyEsScreenModel.docId) || !Intrinsics.areEqual(this.docStatus, detailedKeyEsScreenModel.docStatus) || !Intrinsics.areEqual(this.employeeId, detailedKeyEsScreenModel.employeeId) || this.status != detailedKeyEsScreenModel.status || !Intrinsics.areEqual(this.bankBic, detailedKeyEsScreenModel.bankBic) || !Intrinsics.areEqual(this.bankName, detailedKeyEsScreenModel.bankName) || !Intrinsics.areEqual(this.attachInfos, detailedKeyEsScreenModel.attachInfos) || !Intrinsics.areEqual(this.x509cert, detailedKeyEsScreenModel.x509cert) || !Intrinsics.areEqual(this.storageType, detailedKeyEsScreenModel.storageType) || !Intrinsics.areEqual(this.visitBankInstructions, detailedKeyEsScreenModel.visitBankInstructions) || !Intrinsics.areEqual(this.scansInstructions, detailedKeyEsScreenModel.scansInstructions) || !Intrinsics.areEqual(this.issuerOrganization, detailedKeyEsScreenModel.issuerOrganization) || !Intrinsics.areEqual(this.cryptoTypeName, detailedKeyEsScreenModel.cryptoTypeName)) {
            return false;
        }
        return true;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    /**
     * May return null, since endDate is not checked by the constructor.
     */
    public final Date getEndDate() {
        return this.endDate;
    }

    public final String getOwnerFullName() {
        return this.ownerFullName;
    }

    public final String getOwnerPosition() {
        return this.ownerPosition;
    }

    public final String getOwnerSnils() {
        return this.ownerSnils;
    }

    public final KeyStatus getStatus() {
        return this.status;
    }

    public final String getCryptoType() {
        return this.cryptoType;
    }

    public final String getCryptoTypeName() {
        return this.cryptoTypeName;
    }

    /**
     * Passes the stored publicKey through PublicKeyFormatter on every call; the result is not
     * cached, so repeated calls repeat the formatting.
     */
    public final String getPublicKeyDecoded() {
        return PublicKeyFormatter.INSTANCE.format(this.publicKey);
    }

    /**
     * Value record for one attachment: id, name and type must be non-null, while size takes any
     * int, including zero or a negative value, without checks.
     */
    public static final class AttachmentInfo {
        private final String id;
        private final String name;
        private final int size;
        private final String type;

        public AttachmentInfo(String id, String name, int size, String type) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(type, "type");
            this.id = id;
            this.name = name;
            this.size = size;
            this.type = type;
        }

        /**
         * Lists the four fields as name=value pairs in constructor order.
         */
        public String toString() {
            String str = this.id;
            String str2 = this.name;
            int i = this.size;
            String str3 = this.type;
            return "AttachmentInfo(id=" + str + ", name=" + str2 + ", size=" + i + ", type=" + str3 + ")";
        }

        /**
         * Same 31-multiplier fold as the outer class; for id "a", name "b", size 0 and type "c" it
         * gives ((97 * 31 + 98) * 31 + 0) * 31 + 99 = 2984004.
         */
        public int hashCode() {
            return (((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.size)) * 31) + this.type.hashCode();
        }

        /**
         * True only when id, name and type are equal strings and size is the same int.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AttachmentInfo)) {
                return false;
            }
            AttachmentInfo attachmentInfo = (AttachmentInfo) obj;
            if (Intrinsics.areEqual(this.id, attachmentInfo.id) && Intrinsics.areEqual(this.name, attachmentInfo.name) && this.size == attachmentInfo.size && Intrinsics.areEqual(this.type, attachmentInfo.type)) {
                return true;
            }
            return false;
        }
    }

    /** The owner's full name, as the key screen shows it. */
    public final String getFullName() {
        return this.ownerFullName;
    }

    /** The owner's position, as the key screen shows it. */
    public final String getPosition() {
        return this.ownerPosition;
    }

    /** The owner's SNILS, as the key screen shows it. */
    public final String getSnils() {
        return this.ownerSnils;
    }

    /** The organization that issued the key; empty when not known. */
    public final String getOrganization() {
        return this.issuerOrganization != null ? this.issuerOrganization : "";
    }

    /** The first day of validity as dd.MM.yyyy; empty when not known. */
    public final String getValidFrom() {
        // Tested for null first because beginDate is one of the fields the constructor lets be
        // null; DateFormatter is referenced by its full package name since it is not imported.
        return this.beginDate != null ? format.DateFormatter.INSTANCE.format(this.beginDate) : "";
    }

    /** The last day of validity as dd.MM.yyyy; empty when not known. */
    public final String getValidTo() {
        // endDate may be null as well, so it gets the same test before formatting.
        return this.endDate != null ? format.DateFormatter.INSTANCE.format(this.endDate) : "";
    }
}
