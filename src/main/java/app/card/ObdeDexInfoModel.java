/*
 * Immutable value holder for a card's display details. The constructor sets all nine fields once,
 * the getters read them, and equals and hashCode compare them field by field. Two methods turn the
 * card status into something a screen can show: a localized status string and a resolved color.
 * Both need an Android Context to do so.
 */
package app.card;

import cardstatus.CardStatus;

import app.resource.ids.ColorRes;

import android.content.Context;

import app.binding2.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ObdeDexInfoModel {

	private final boolean allowForeignOpers;
	private final String holder;
	private final String maskCardNumber;
	private final String openDate;
	private final String type;
	private final String accountInfo;
	private final String comments;
	private final String expiredDate;
	private final CardStatus status;

	/**
	 * Every reference argument is checked before assignment, so a null throws at once; only the
	 * boolean skips the check. All fields are final, so the object never changes after
	 * construction.
	 */
	public ObdeDexInfoModel(String accountInfo, String openDate, String maskCardNumber, String type, String expiredDate, String holder, boolean allowForeignOpers, CardStatus status, String comments) {
		Intrinsics.checkNotNullParameter(accountInfo, "accountInfo");
		Intrinsics.checkNotNullParameter(openDate, "openDate");
		Intrinsics.checkNotNullParameter(maskCardNumber, "maskCardNumber");
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(expiredDate, "expiredDate");
		Intrinsics.checkNotNullParameter(holder, "holder");
		Intrinsics.checkNotNullParameter(status, "status");
		Intrinsics.checkNotNullParameter(comments, "comments");

		this.accountInfo = accountInfo;
		this.openDate = openDate;
		this.maskCardNumber = maskCardNumber;
		this.type = type;
		this.expiredDate = expiredDate;
		this.holder = holder;
		this.allowForeignOpers = allowForeignOpers;
		this.status = status;
		this.comments = comments;
	}

	public String getAccountInfo() {
		return this.accountInfo;
	}

	public boolean isAllowForeignOpers() {
		return this.allowForeignOpers;
	}

	public String getComments() {
		return this.comments;
	}

	public String getExpiredDate() {
		return this.expiredDate;
	}

	public String getHolder() {
		return this.holder;
	}

	/**
	 * Compares all nine fields and returns at the first difference. Strings are compared with
	 * Intrinsics.areEqual and the boolean directly. Status is compared by reference, which matches
	 * equality because CardStatus is switched on as an enum in getStatusResId.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ObdeDexInfoModel)) {
			return false;
		} else {
			ObdeDexInfoModel that = (ObdeDexInfoModel) other;
			if (!Intrinsics.areEqual(this.accountInfo, that.accountInfo)) {
				return false;
			} else if (!Intrinsics.areEqual(this.openDate, that.openDate)) {
				return false;
			} else if (!Intrinsics.areEqual(this.maskCardNumber, that.maskCardNumber)) {
				return false;
			} else if (!Intrinsics.areEqual(this.type, that.type)) {
				return false;
			} else if (!Intrinsics.areEqual(this.expiredDate, that.expiredDate)) {
				return false;
			} else if (!Intrinsics.areEqual(this.holder, that.holder)) {
				return false;
			} else if (this.allowForeignOpers != that.allowForeignOpers) {
				return false;
			} else if (this.status != that.status) {
				return false;
			} else {
				return Intrinsics.areEqual(this.comments, that.comments);
			}
		}
	}

	public String getMaskCardNumber() {
		return this.maskCardNumber;
	}

	public String getOpenDate() {
		return this.openDate;
	}

	/**
	 * Reads the text through the status's own resource id, so each status supplies its label and
	 * this method needs no per-status case.
	 */
	public String getStatusText(Context ctx) {
		Intrinsics.checkNotNullParameter(ctx, "ctx");

		String statusText = ctx.getString(this.status.getResId());
		Intrinsics.checkNotNullExpressionValue(statusText, "getString(...)");

		return statusText;
	}

	/**
	 * Uses the standard multiply-by-31 combination over the same nine fields that equals compares,
	 * so equal models get equal hashes. A field added to equals must be added here too.
	 */
	public int hashCode() {
		return (((((((this.accountInfo.hashCode() * 31 + this.openDate.hashCode()) * 31 + this.maskCardNumber.hashCode()) * 31 + this.type.hashCode()) * 31 + this.expiredDate.hashCode()) * 31 + this.holder.hashCode()) * 31 + Boolean.hashCode(this.allowForeignOpers)) * 31 + this.status.hashCode()) * 31 + this.comments.hashCode();
	}

	/**
	 * Despite its name, this returns a resolved color value rather than a resource id: a ColorRes
	 * id is picked per status and passed to getColorCompat. ACTIVE and ISSUED get their own
	 * colors; every other status falls to statusOther.
	 */
	public int getStatusResId(Context ctx) {
		Intrinsics.checkNotNullParameter(ctx, "ctx");

		int resId = switch (this.status) {
			case ACTIVE -> ColorRes.statusActive;
			case ISSUED -> ColorRes.statusIssued;
			default -> ColorRes.statusOther;
		};

		return ContextExtensionsKt.getColorCompat(ctx, resId);
	}

	public String getType() {
		return type;
	}

	/**
	 * The label reads ObdeDexInfoScreenModel rather than the class name. The output contains
	 * every field, the holder included.
	 */
	public String toString() {
		String accountInfo = this.accountInfo;
		String openDate = this.openDate;
		String maskCardNumber = this.maskCardNumber;
		String type = this.type;
		String expiredDate = this.expiredDate;
		String holder = this.holder;
		boolean allowForeignOpers = this.allowForeignOpers;
		CardStatus status = this.status;
		String comments = this.comments;

		return "ObdeDexInfoScreenModel(accountInfo=" + accountInfo + ", openDate=" + openDate + ", maskCardNumber=" + maskCardNumber + ", type=" + type + ", expiredDate=" + expiredDate + ", holder=" + holder + ", allowForeignOpers=" + allowForeignOpers + ", status=" + status + ", comments=" + comments + ")";
	}
}
