/*
 * Carries one key record's full detail as an immutable value: owner fields, identity-card fields,
 * key and certificate fields, a document reference with its status, bank fields, a list of
 * AttachmentInfo entries and several instruction texts. The single constructor takes all
 * thirty-four values in a fixed positional order. The getters return them unchanged; nothing is
 * parsed, converted or derived. equals, hashCode and toString cover every field in the same
 * declaration order, so two instances built from the same values compare and hash alike.
 * AttachmentInfo is the value type held by the attachment list and follows the same pattern on
 * four fields.
 */
package app.model4;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.settings2.EsType;
import app.settings2.KeyStatus;

import app.document.DocStatus;

public final class DetailedKeyEsModel {

	/**
	 * One attachment entry. The constructor passes id, name and type to Intrinsics.checkNotNullParameter. hashCode calls
	 * hashCode on each of them with no null guard, so none of the three may be null. size is a
	 * primitive and has no such check.
	 */
	public static final class AttachmentInfo {

		private final String attachmentId;

		private final String attachmentName;

		private final int attachmentSize;

		private final String attachmentType;

		/**
		 * size is not range-checked, so zero or a negative value is stored as given.
		 */
		public AttachmentInfo(String id, String name, int size, String type) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(name, "name");
			Intrinsics.checkNotNullParameter(type, "type");
			this.attachmentId = id;
			this.attachmentName = name;
			this.attachmentSize = size;
			this.attachmentType = type;
		}

		public final String getId() {
			return this.attachmentId;
		}

		public final String getName() {
			return this.attachmentName;
		}

		public final int getSize() {
			return this.attachmentSize;
		}

		public final String getType() {
			return this.attachmentType;
		}

		/**
		 * Because none of the three strings can be null, areEqual here amounts to String.equals,
		 * which is case-sensitive; size is compared as a plain int.
		 */
		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof AttachmentInfo)) return false;
			AttachmentInfo that = (AttachmentInfo) other;
			if (!Intrinsics.areEqual(this.attachmentId, that.attachmentId)) return false;
			if (!Intrinsics.areEqual(this.attachmentName, that.attachmentName)) return false;
			if (this.attachmentSize != that.attachmentSize) return false;
			if (!Intrinsics.areEqual(this.attachmentType, that.attachmentType)) return false;
			return true;
		}

		/**
		 * Integer.hashCode returns the int itself, so size enters unchanged. Example: with id hash
		 * a, name hash b, size 10 and type hash c, the result is ((31 * a + b) * 31 + 10) * 31 + c
		 * in wrapping int arithmetic.
		 */
		@Override
		public int hashCode() {
			int result = this.attachmentId.hashCode();
			result = (31 * result) + this.attachmentName.hashCode();
			result = (31 * result) + Integer.hashCode(this.attachmentSize);
			result = (31 * result) + this.attachmentType.hashCode();
			return result;
		}

		/**
		 * size prints as a plain decimal number with no unit.
		 */
		@Override
		public String toString() {
			String str1 = this.attachmentId;
			String str2 = this.attachmentName;
			int size = this.attachmentSize;
			String str3 = this.attachmentType;
			return "AttachmentInfo(id=" + str1 + ", name=" + str2 + ", size=" + size + ", type=" + str3 + ")";
		}
	}

	private final String keyAlias;

	private final String ownerFullName;

	private final String ownerPosition;

	private final String ownerSnils;

	private final String idCardType;

	private final String idCardOther;

	private final String idCardSerial;

	private final String idCardNumber;

	/**
	 * One of four nullable fields. java.util.Date is mutable and the reference is stored uncopied,
	 * so changing the passed Date later with setTime changes this model's equals and hashCode.
	 */
	private final Date idCardIssueDate;

	private final String idCardCodeSubdivision;

	private final String idCardIssuer;

	private final String keyId;

	/**
	 * Nullable like idCardIssueDate; nothing here checks that beginDate comes before endDate or
	 * that either lies in any range.
	 */
	private final Date beginDate;

	private final Date endDate;

	private final String certFingerprint;

	private final EsType esType;

	private final String tokenSerial;

	private final String publicKeyAlgorithm;

	private final String algorithmParamsId;

	private final String publicKey;

	private final String cryptoType;

	private final String docType;

	private final String docId;

	/**
	 * The only nullable field that is not a Date; equals goes through Intrinsics.areEqual, and
	 * hashCode adds 0 when it is null.
	 */
	private final DocStatus docStatus;

	private final String employeeId;

	/**
	 * Required, and compared with != in equals, so two models match on it only when both hold the
	 * identical instance.
	 */
	private final KeyStatus status;

	private final String bankBic;

	private final String bankName;

	/**
	 * Required but may be empty; because List.equals compares by position, the order of
	 * attachments is part of the model's equality.
	 */
	private final List<AttachmentInfo> attachInfos;

	private final String x509cert;

	private final String storageType;

	private final String visitBankInstructions;

	private final String scansInstructions;

	private final String issuerOrganization;

	/**
	 * Thirty arguments go through Intrinsics.checkNotNullParameter. Only idCardIssueDate, beginDate, endDate and docStatus
	 * skip it. hashCode calls hashCode on every other field directly, so those thirty must be
	 * non-null. The four unchecked ones are hashed as 0 when null.
	 */
	public DetailedKeyEsModel(String keyAlias, String ownerFullName, String ownerPosition, String ownerSnils, String idCardType, String idCardOther, String idCardSerial, String idCardNumber, Date idCardIssueDate, String idCardCodeSubdivision, String idCardIssuer, String keyId, Date beginDate, Date endDate, String certFingerprint, EsType esType, String tokenSerial, String publicKeyAlgorithm, String algorithmParamsId, String publicKey, String cryptoType, String docType, String docId, DocStatus docStatus, String employeeId, KeyStatus status, String bankBic, String bankName, List<AttachmentInfo> attachInfos, String x509cert, String storageType, String visitBankInstructions, String scansInstructions, String issuerOrganization) {
		// The checks run in parameter order, so when several required arguments are null the
		// thrown error names the first of them. Every check finishes before the first assignment.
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
		Intrinsics.checkNotNullParameter(algorithmParamsId, "algorithmParamsId");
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
		this.algorithmParamsId = algorithmParamsId;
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
	}

	public final String getPublicKey() {
		return this.publicKey;
	}

	public final String getPublicKeyAlgorithm() {
		return this.publicKeyAlgorithm;
	}

	public final String getScansInstructions() {
		return this.scansInstructions;
	}

	public final KeyStatus getStatus() {
		return this.status;
	}

	public final String getStorageType() {
		return this.storageType;
	}

	public final String getTokenSerial() {
		return this.tokenSerial;
	}

	public final String getVisitBankInstructions() {
		return this.visitBankInstructions;
	}

	public final String getX509cert() {
		return this.x509cert;
	}

	public final String getAlgorithmParamsId() {
		return this.algorithmParamsId;
	}

	/**
	 * Returns the stored list itself; if that list is mutable, a caller that changes it also
	 * changes this model's equals and hashCode.
	 */
	public final List<AttachmentInfo> getAttachInfos() {
		return this.attachInfos;
	}

	public final String getBankBic() {
		return this.bankBic;
	}

	public final String getBankName() {
		return this.bankName;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so calling setTime on it alters this
	 * model.
	 */
	public final Date getBeginDate() {
		return this.beginDate;
	}

	public final String getCertFingerprint() {
		return this.certFingerprint;
	}

	public final String getCryptoType() {
		return this.cryptoType;
	}

	public final String getDocId() {
		return this.docId;
	}

	public final DocStatus getDocStatus() {
		return this.docStatus;
	}

	public final String getDocType() {
		return this.docType;
	}

	public final String getEmployeeId() {
		return this.employeeId;
	}

	public final Date getEndDate() {
		return this.endDate;
	}

	public final EsType getEsType() {
		return this.esType;
	}

	public final String getIdCardCodeSubdivision() {
		return this.idCardCodeSubdivision;
	}

	public final Date getIdCardIssueDate() {
		return this.idCardIssueDate;
	}

	public final String getIdCardIssuer() {
		return this.idCardIssuer;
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

	public final String getIssuerOrganization() {
		return this.issuerOrganization;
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

	public final String getOwnerPosition() {
		return this.ownerPosition;
	}

	public final String getOwnerSnils() {
		return this.ownerSnils;
	}

	/**
	 * Checks the fields in declaration order and returns false at the first difference. Date
	 * fields compare through Date.equals, which compares the millisecond value, so two Date
	 * objects built from the same instant are equal.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof DetailedKeyEsModel)) return false;
		DetailedKeyEsModel that = (DetailedKeyEsModel) other;
		if (!Intrinsics.areEqual(this.keyAlias, that.keyAlias)) return false;
		if (!Intrinsics.areEqual(this.ownerFullName, that.ownerFullName)) return false;
		if (!Intrinsics.areEqual(this.ownerPosition, that.ownerPosition)) return false;
		if (!Intrinsics.areEqual(this.ownerSnils, that.ownerSnils)) return false;
		if (!Intrinsics.areEqual(this.idCardType, that.idCardType)) return false;
		if (!Intrinsics.areEqual(this.idCardOther, that.idCardOther)) return false;
		if (!Intrinsics.areEqual(this.idCardSerial, that.idCardSerial)) return false;
		if (!Intrinsics.areEqual(this.idCardNumber, that.idCardNumber)) return false;
		// idCardIssueDate may be null: areEqual returns true when both sides are null and false
		// when only one is.
		if (!Intrinsics.areEqual(this.idCardIssueDate, that.idCardIssueDate)) return false;
		if (!Intrinsics.areEqual(this.idCardCodeSubdivision, that.idCardCodeSubdivision)) return false;
		if (!Intrinsics.areEqual(this.idCardIssuer, that.idCardIssuer)) return false;
		if (!Intrinsics.areEqual(this.keyId, that.keyId)) return false;
		if (!Intrinsics.areEqual(this.beginDate, that.beginDate)) return false;
		if (!Intrinsics.areEqual(this.endDate, that.endDate)) return false;
		if (!Intrinsics.areEqual(this.certFingerprint, that.certFingerprint)) return false;
		// esType is compared by identity here, not through Intrinsics.areEqual like the other fields.
		if (this.esType != that.esType) return false;
		if (!Intrinsics.areEqual(this.tokenSerial, that.tokenSerial)) return false;
		if (!Intrinsics.areEqual(this.publicKeyAlgorithm, that.publicKeyAlgorithm)) return false;
		if (!Intrinsics.areEqual(this.algorithmParamsId, that.algorithmParamsId)) return false;
		if (!Intrinsics.areEqual(this.publicKey, that.publicKey)) return false;
		if (!Intrinsics.areEqual(this.cryptoType, that.cryptoType)) return false;
		if (!Intrinsics.areEqual(this.docType, that.docType)) return false;
		if (!Intrinsics.areEqual(this.docId, that.docId)) return false;
		// docStatus is compared through areEqual, which calls its equals; esType and status use !=
		// instead.
		if (!Intrinsics.areEqual(this.docStatus, that.docStatus)) return false;
		if (!Intrinsics.areEqual(this.employeeId, that.employeeId)) return false;
		// status is compared with != as well, so only the identical KeyStatus instance counts as a
		// match.
		if (this.status != that.status) return false;
		if (!Intrinsics.areEqual(this.bankBic, that.bankBic)) return false;
		if (!Intrinsics.areEqual(this.bankName, that.bankName)) return false;
		// Compares the lists element by element through AttachmentInfo.equals; a different length
		// or order makes the models unequal.
		if (!Intrinsics.areEqual(this.attachInfos, that.attachInfos)) return false;
		if (!Intrinsics.areEqual(this.x509cert, that.x509cert)) return false;
		if (!Intrinsics.areEqual(this.storageType, that.storageType)) return false;
		if (!Intrinsics.areEqual(this.visitBankInstructions, that.visitBankInstructions)) return false;
		if (!Intrinsics.areEqual(this.scansInstructions, that.scansInstructions)) return false;
		if (!Intrinsics.areEqual(this.issuerOrganization, that.issuerOrganization)) return false;
		return true;
	}

	/**
	 * Folds all thirty-four fields with result = 31 * result + h in the same order as equals.
	 * Required fields call hashCode directly, which the constructor's checks make possible, and
	 * the four nullable ones add 0 when null. Overflow wraps, so negative values are normal.
	 */
	@Override
	public int hashCode() {
		int result = this.keyAlias.hashCode();
		result = (31 * result) + this.ownerFullName.hashCode();
		result = (31 * result) + this.ownerPosition.hashCode();
		result = (31 * result) + this.ownerSnils.hashCode();
		result = (31 * result) + this.idCardType.hashCode();
		result = (31 * result) + this.idCardOther.hashCode();
		result = (31 * result) + this.idCardSerial.hashCode();
		result = (31 * result) + this.idCardNumber.hashCode();
		// The local is reused for each of the three Date fields, so each null test and hash call
		// read the same reference. Date.hashCode is derived from the millisecond value, which
		// keeps the hash in line with equals.
		Date date = this.idCardIssueDate;
		result = (31 * result) + (date != null ? date.hashCode() : 0);
		result = (31 * result) + this.idCardCodeSubdivision.hashCode();
		result = (31 * result) + this.idCardIssuer.hashCode();
		result = (31 * result) + this.keyId.hashCode();
		date = this.beginDate;
		result = (31 * result) + (date != null ? date.hashCode() : 0);
		date = this.endDate;
		result = (31 * result) + (date != null ? date.hashCode() : 0);
		result = (31 * result) + this.certFingerprint.hashCode();
		result = (31 * result) + this.esType.hashCode();
		result = (31 * result) + this.tokenSerial.hashCode();
		result = (31 * result) + this.publicKeyAlgorithm.hashCode();
		result = (31 * result) + this.algorithmParamsId.hashCode();
		result = (31 * result) + this.publicKey.hashCode();
		result = (31 * result) + this.cryptoType.hashCode();
		result = (31 * result) + this.docType.hashCode();
		result = (31 * result) + this.docId.hashCode();
		// A null docStatus contributes 0, the same as a status whose hash is 0; equals still tells
		// the two apart.
		DocStatus docStatus = this.docStatus;
		result = (31 * result) + (docStatus != null ? docStatus.hashCode() : 0);
		result = (31 * result) + this.employeeId.hashCode();
		result = (31 * result) + this.status.hashCode();
		result = (31 * result) + this.bankBic.hashCode();
		result = (31 * result) + this.bankName.hashCode();
		// List.hashCode folds each AttachmentInfo.hashCode in list order, so reordering the
		// attachments changes the result.
		result = (31 * result) + this.attachInfos.hashCode();
		result = (31 * result) + this.x509cert.hashCode();
		result = (31 * result) + this.storageType.hashCode();
		result = (31 * result) + this.visitBankInstructions.hashCode();
		result = (31 * result) + this.scansInstructions.hashCode();
		result = (31 * result) + this.issuerOrganization.hashCode();
		return result;
	}

	/**
	 * Prints every field as name=value in constructor order. Dates print through Date.toString,
	 * which uses the JVM's default time zone, so the same model can print differently on machines
	 * set to different zones. Null fields print as null.
	 */
	@Override
	public String toString() {
		String str1 = this.keyAlias;
		String str2 = this.ownerFullName;
		String str3 = this.ownerPosition;
		String str4 = this.ownerSnils;
		String str5 = this.idCardType;
		String str6 = this.idCardOther;
		String str7 = this.idCardSerial;
		String str8 = this.idCardNumber;
		Date date1 = this.idCardIssueDate;
		String str9 = this.idCardCodeSubdivision;
		String str10 = this.idCardIssuer;
		String str11 = this.keyId;
		Date date2 = this.beginDate;
		Date date3 = this.endDate;
		String str12 = this.certFingerprint;
		EsType esType = this.esType;
		String str13 = this.tokenSerial;
		String str14 = this.publicKeyAlgorithm;
		String str15 = this.algorithmParamsId;
		String str16 = this.publicKey;
		String str17 = this.cryptoType;
		String str18 = this.docType;
		String str19 = this.docId;
		DocStatus docStatus = this.docStatus;
		String str20 = this.employeeId;
		KeyStatus status = this.status;
		String str21 = this.bankBic;
		String str22 = this.bankName;
		List<AttachmentInfo> attachInfos = this.attachInfos;
		String str23 = this.x509cert;
		String str24 = this.storageType;
		String str25 = this.visitBankInstructions;
		String str26 = this.scansInstructions;
		String str27 = this.issuerOrganization;
		return "DetailedKeyEsModel(keyAlias=" + str1 + ", ownerFullName=" + str2 + ", ownerPosition=" + str3 + ", ownerSnils=" + str4 + ", idCardType=" + str5 + ", idCardOther=" + str6 + ", idCardSerial=" + str7 + ", idCardNumber=" + str8 + ", idCardIssueDate=" + date1 + ", idCardCodeSubdivision=" + str9 + ", idCardIssuer=" + str10 + ", keyId=" + str11 + ", beginDate=" + date2 + ", endDate=" + date3 + ", certFingerprint=" + str12 + ", esType=" + esType + ", tokenSerial=" + str13 + ", publicKeyAlgorithm=" + str14 + ", algorithmParamsId=" + str15 + ", publicKey=" + str16 + ", cryptoType=" + str17 + ", docType=" + str18 + ", docId=" + str19 + ", docStatus=" + docStatus + ", employeeId=" + str20 + ", status=" + status + ", bankBic=" + str21 + ", bankName=" + str22 + ", attachInfos=" + attachInfos + ", x509cert=" + str23 + ", storageType=" + str24 + ", visitBankInstructions=" + str25 + ", scansInstructions=" + str26 + ", issuerOrganization=" + str27 + ")";
	}
}
