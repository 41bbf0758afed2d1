/*
 * Holds an account's restrictions as an immutable value: a required list of Restriction records
 * and a required map from string keys to string values. Restriction carries one restriction's
 * type, resolution fields, sender fields, two optional BigDecimal amounts and three further text
 * fields. Both classes compare, hash and print every field they hold. Two models are therefore
 * equal when their lists match element by element in the same order and their maps hold the same
 * key/value pairs. Nothing here parses, sorts or validates the contents; each object is built in
 * one constructor call and then only read.
 */
package app.model4;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.restrictions.RestrictionType;

public final class AccountRestrictionsModel {

	/**
	 * One restriction on an account. type and all text fields go through Intrinsics.checkNotNullParameter and are hashed
	 * without a null guard. Only rurAmount and amount may be null. The dates are held as text and
	 * are neither parsed nor ordered here.
	 */
	public static final class Restriction {

		private final RestrictionType type;

		private final String resolutionNumber;

		private final String resolutionDate;

		private final String resolutionBeginDate;

		private final String resolutionEndDate;

		private final String senderName;

		private final String senderPosition;

		private final String senderPhone;

		/**
		 * Nullable, like amount below. Equality goes through BigDecimal.equals, which also
		 * compares scale, so 100.0 and 100.00 make two restrictions unequal and, for the same
		 * reason, usually give different hashes.
		 */
		private final BigDecimal rurAmount;

		private final BigDecimal amount;

		private final String authority;

		private final String reason;

		private final String circumstances;

		/**
		 * Eleven arguments are checked in parameter order before any field is assigned, so when
		 * several are null the error names the first one and no object is returned; rurAmount and
		 * amount pass unchecked.
		 */
		public Restriction(RestrictionType type, String resolutionNumber, String resolutionDate, String resolutionBeginDate, String resolutionEndDate, String senderName, String senderPosition, String senderPhone, BigDecimal rurAmount, BigDecimal amount, String authority, String reason, String circumstances) {
			Intrinsics.checkNotNullParameter(type, "type");
			Intrinsics.checkNotNullParameter(resolutionNumber, "resolutionNumber");
			Intrinsics.checkNotNullParameter(resolutionDate, "resolutionDate");
			Intrinsics.checkNotNullParameter(resolutionBeginDate, "resolutionBeginDate");
			Intrinsics.checkNotNullParameter(resolutionEndDate, "resolutionEndDate");
			Intrinsics.checkNotNullParameter(senderName, "senderName");
			Intrinsics.checkNotNullParameter(senderPosition, "senderPosition");
			Intrinsics.checkNotNullParameter(senderPhone, "senderPhone");
			Intrinsics.checkNotNullParameter(authority, "authority");
			Intrinsics.checkNotNullParameter(reason, "reason");
			Intrinsics.checkNotNullParameter(circumstances, "circumstances");
			this.type = type;
			this.resolutionNumber = resolutionNumber;
			this.resolutionDate = resolutionDate;
			this.resolutionBeginDate = resolutionBeginDate;
			this.resolutionEndDate = resolutionEndDate;
			this.senderName = senderName;
			this.senderPosition = senderPosition;
			this.senderPhone = senderPhone;
			this.rurAmount = rurAmount;
			this.amount = amount;
			this.authority = authority;
			this.reason = reason;
			this.circumstances = circumstances;
		}

		public final BigDecimal getAmount() {
			return this.amount;
		}

		public final String getAuthority() {
			return this.authority;
		}

		public final String getCircumstances() {
			return this.circumstances;
		}

		public final String getReason() {
			return this.reason;
		}

		public final String getResolutionBeginDate() {
			return this.resolutionBeginDate;
		}

		public final String getResolutionDate() {
			return this.resolutionDate;
		}

		public final String getResolutionEndDate() {
			return this.resolutionEndDate;
		}

		public final String getResolutionNumber() {
			return this.resolutionNumber;
		}

		public final BigDecimal getRurAmount() {
			return this.rurAmount;
		}

		public final String getSenderName() {
			return this.senderName;
		}

		public final String getSenderPhone() {
			return this.senderPhone;
		}

		public final String getSenderPosition() {
			return this.senderPosition;
		}

		public final RestrictionType getType() {
			return this.type;
		}

		/**
		 * Checks the fields in declaration order and returns false at the first difference.
		 * Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal; only
		 * the two amounts can actually be null here.
		 */
		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Restriction)) return false;
			Restriction that = (Restriction) other;
			// type is compared by identity, not through Intrinsics.areEqual.
			if (this.type != that.type) return false;
			if (!Intrinsics.areEqual(this.resolutionNumber, that.resolutionNumber)) return false;
			if (!Intrinsics.areEqual(this.resolutionDate, that.resolutionDate)) return false;
			if (!Intrinsics.areEqual(this.resolutionBeginDate, that.resolutionBeginDate)) return false;
			if (!Intrinsics.areEqual(this.resolutionEndDate, that.resolutionEndDate)) return false;
			if (!Intrinsics.areEqual(this.senderName, that.senderName)) return false;
			if (!Intrinsics.areEqual(this.senderPosition, that.senderPosition)) return false;
			if (!Intrinsics.areEqual(this.senderPhone, that.senderPhone)) return false;
			if (!Intrinsics.areEqual(this.rurAmount, that.rurAmount)) return false;
			if (!Intrinsics.areEqual(this.amount, that.amount)) return false;
			if (!Intrinsics.areEqual(this.authority, that.authority)) return false;
			if (!Intrinsics.areEqual(this.reason, that.reason)) return false;
			if (!Intrinsics.areEqual(this.circumstances, that.circumstances)) return false;
			return true;
		}

		/**
		 * Folds the fields in the same order as equals with result = 31 * result + h. Int overflow
		 * wraps silently, so a negative result is normal. A field added to equals must also be
		 * added here, or equal objects could hash differently.
		 */
		@Override
		public int hashCode() {
			int result = this.type.hashCode();
			result = (31 * result) + this.resolutionNumber.hashCode();
			result = (31 * result) + this.resolutionDate.hashCode();
			result = (31 * result) + this.resolutionBeginDate.hashCode();
			result = (31 * result) + this.resolutionEndDate.hashCode();
			result = (31 * result) + this.senderName.hashCode();
			result = (31 * result) + this.senderPosition.hashCode();
			result = (31 * result) + this.senderPhone.hashCode();
			// A null amount adds 0 to the fold, the same as an amount whose hash is 0; the two
			// still differ under equals.
			BigDecimal bigDecimal = this.rurAmount;
			result = (31 * result) + (bigDecimal != null ? bigDecimal.hashCode() : 0);
			bigDecimal = this.amount;
			result = (31 * result) + (bigDecimal != null ? bigDecimal.hashCode() : 0);
			result = (31 * result) + this.authority.hashCode();
			result = (31 * result) + this.reason.hashCode();
			result = (31 * result) + this.circumstances.hashCode();
			return result;
		}

		/**
		 * Prints every field as name=value in constructor order; a null amount prints as null, and
		 * BigDecimal prints through its own toString, so the scale shows, for example 100.00.
		 */
		@Override
		public String toString() {
			RestrictionType type = this.type;
			String str1 = this.resolutionNumber;
			String str2 = this.resolutionDate;
			String str3 = this.resolutionBeginDate;
			String str4 = this.resolutionEndDate;
			String str5 = this.senderName;
			String str6 = this.senderPosition;
			String str7 = this.senderPhone;
			BigDecimal rurAmount = this.rurAmount;
			BigDecimal amount = this.amount;
			String str8 = this.authority;
			String str9 = this.reason;
			String str10 = this.circumstances;
			return "Restriction(type=" + type + ", resolutionNumber=" + str1 + ", resolutionDate=" + str2 + ", resolutionBeginDate=" + str3 + ", resolutionEndDate=" + str4 + ", senderName=" + str5 + ", senderPosition=" + str6 + ", senderPhone=" + str7 + ", rurAmount=" + rurAmount + ", amount=" + amount + ", authority=" + str8 + ", reason=" + str9 + ", circumstances=" + str10 + ")";
		}
	}

	/**
	 * List.equals compares by position, so the same restrictions in a different order make two
	 * models unequal.
	 */
	private final List<Restriction> restrictions;

	/**
	 * Map.equals ignores insertion order and compares key/value pairs, so maps filled in different
	 * orders are still equal.
	 */
	private final Map<String, String> texts;

	/**
	 * Both arguments must be non-null; empty collections are accepted.
	 */
	public AccountRestrictionsModel(List<Restriction> restrictions, Map<String, String> texts) {
		Intrinsics.checkNotNullParameter(restrictions, "restrictions");
		Intrinsics.checkNotNullParameter(texts, "texts");
		// The references are stored as given, not copied, so later changes the caller makes to the
		// list or map show up in the getters, equals and hashCode.
		this.restrictions = restrictions;
		this.texts = texts;
	}

	public final List<Restriction> getRestrictions() {
		return this.restrictions;
	}

	public final Map<String, String> getTexts() {
		return this.texts;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof AccountRestrictionsModel)) return false;
		AccountRestrictionsModel that = (AccountRestrictionsModel) other;
		if (!Intrinsics.areEqual(this.restrictions, that.restrictions)) return false;
		if (!Intrinsics.areEqual(this.texts, that.texts)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// List.hashCode and Map.hashCode are computed from their elements, so this matches equals,
		// but it changes if either collection is modified while the model sits in a hash-based set
		// or map.
		int result = this.restrictions.hashCode();
		result = (31 * result) + this.texts.hashCode();
		return result;
	}

	/**
	 * Each nested restriction prints through Restriction.toString inside the list's brackets.
	 */
	@Override
	public String toString() {
		List<Restriction> restrictions = this.restrictions;
		Map<String, String> texts = this.texts;
		return "AccountRestrictionsModel(restrictions=" + restrictions + ", texts=" + texts + ")";
	}
}
