/*
 * Holds the outcome of a refund check: a required status string, optional response codes and
 * message, and an optional SbpData. isSuccess counts the check as passed only when status is
 * exactly "OK"; any other text counts as failure. SbpData requires only operTime, and both classes
 * hash each null field as 0 so that equal objects stay hash-equal.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

public final class SbpRefundCheckModel {

	/**
	 * Only operTime is checked for null; sbpOperId, pam, operControlValue and amountLimit may all
	 * be null.
	 */
	public static final class SbpData {

		private final String sbpOperId;

		private final String operTime;

		private final String pam;

		private final String operControlValue;

		/**
		 * A boxed Integer, so it may be null. equals compares it through Integer.equals by value,
		 * not by identity, so two separate Integer objects holding 1000 are equal.
		 */
		private final Integer amountLimit;

		public SbpData(String sbpOperId, String operTime, String pam, String operControlValue, Integer amountLimit) {
			Intrinsics.checkNotNullParameter(operTime, "operTime");
			this.sbpOperId = sbpOperId;
			this.operTime = operTime;
			this.pam = pam;
			this.operControlValue = operControlValue;
			this.amountLimit = amountLimit;
		}

		public final String getOperControlValue() {
			return this.operControlValue;
		}

		public final String getOperTime() {
			return this.operTime;
		}

		/** getPam under the name the refund form uses: the recipient's masked name (the SBP PAM). */
		public final String getSbpCorrPam() {
			return getPam();
		}

		public final String getPam() {
			return this.pam;
		}

		public final String getSbpOperId() {
			return this.sbpOperId;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof SbpData)) return false;
			SbpData that = (SbpData) other;
			if (!Intrinsics.areEqual(this.sbpOperId, that.sbpOperId)) return false;
			if (!Intrinsics.areEqual(this.operTime, that.operTime)) return false;
			if (!Intrinsics.areEqual(this.pam, that.pam)) return false;
			if (!Intrinsics.areEqual(this.operControlValue, that.operControlValue)) return false;
			if (!Intrinsics.areEqual(this.amountLimit, that.amountLimit)) return false;
			return true;
		}

		/**
		 * Starts from 0 when sbpOperId is null. With all four optional fields null, the result is
		 * operTime.hashCode() * 31^3 in wrapping int arithmetic, because each later null field
		 * adds 0 after the multiply.
		 */
		@Override
		public int hashCode() {
			String str = this.sbpOperId;
			int result = (str != null ? str.hashCode() : 0);
			result = (31 * result) + this.operTime.hashCode();
			str = this.pam;
			result = (31 * result) + (str != null ? str.hashCode() : 0);
			str = this.operControlValue;
			result = (31 * result) + (str != null ? str.hashCode() : 0);
			Integer n = this.amountLimit;
			result = (31 * result) + (n != null ? n.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			String str1 = this.sbpOperId;
			String str2 = this.operTime;
			String str3 = this.pam;
			String str4 = this.operControlValue;
			Integer n = this.amountLimit;
			return "SbpData(sbpOperId=" + str1 + ", operTime=" + str2 + ", pam=" + str3 + ", operControlValue=" + str4 + ", amountLimit=" + n + ")";
		}
	}

	private final String status;

	private final String sbpResponseCode;

	private final String gateResponseCode;

	private final String message;

	private final SbpData data;

	/**
	 * Only status is checked; data may be null, in which case getData returns null and callers
	 * must test for it.
	 */
	public SbpRefundCheckModel(String status, String sbpResponseCode, String gateResponseCode, String message, SbpData data) {
		Intrinsics.checkNotNullParameter(status, "status");
		this.status = status;
		this.sbpResponseCode = sbpResponseCode;
		this.gateResponseCode = gateResponseCode;
		this.message = message;
		this.data = data;
	}

	public final SbpData getData() {
		return this.data;
	}

	/** getMessage under the name the refund form uses: the server's reason for a failed check. */
	public final String getErrorMessage() {
		return getMessage();
	}

	public final String getMessage() {
		return this.message;
	}

	/**
	 * Exact, case-sensitive match: "OK" passes, while "ok" or "OK " fails. status cannot be null,
	 * so no null case arises.
	 */
	public final boolean isSuccess() {
		return Intrinsics.areEqual(this.status, "OK");
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof SbpRefundCheckModel)) return false;
		SbpRefundCheckModel that = (SbpRefundCheckModel) other;
		if (!Intrinsics.areEqual(this.status, that.status)) return false;
		if (!Intrinsics.areEqual(this.sbpResponseCode, that.sbpResponseCode)) return false;
		if (!Intrinsics.areEqual(this.gateResponseCode, that.gateResponseCode)) return false;
		if (!Intrinsics.areEqual(this.message, that.message)) return false;
		// Compares the nested SbpData through its own equals; two null data values are equal.
		if (!Intrinsics.areEqual(this.data, that.data)) return false;
		return true;
	}

	/**
	 * status is hashed directly because the constructor rejects null; each optional field adds 0
	 * when it is null.
	 */
	@Override
	public int hashCode() {
		int result = this.status.hashCode();
		String str = this.sbpResponseCode;
		result = (31 * result) + (str != null ? str.hashCode() : 0);
		str = this.gateResponseCode;
		result = (31 * result) + (str != null ? str.hashCode() : 0);
		str = this.message;
		result = (31 * result) + (str != null ? str.hashCode() : 0);
		SbpData data = this.data;
		result = (31 * result) + (data != null ? data.hashCode() : 0);
		return result;
	}

	/**
	 * Nested data prints through SbpData.toString, or as null when absent.
	 */
	@Override
	public String toString() {
		String str1 = this.status;
		String str2 = this.sbpResponseCode;
		String str3 = this.gateResponseCode;
		String str4 = this.message;
		SbpData data = this.data;
		return "SbpRefundCheckModel(status=" + str1 + ", sbpResponseCode=" + str2 + ", gateResponseCode=" + str3 + ", message=" + str4 + ", data=" + data + ")";
	}
}
