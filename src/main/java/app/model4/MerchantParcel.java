/*
 * Carries a merchant id and name as an Android Parcelable so that the pair can travel inside a
 * Bundle or Intent. writeToParcel writes the int and then the string, and CREATOR reads them back
 * in that same order.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantParcel extends BaseParcelable {

	/**
	 * Android finds the factory through a public static field named CREATOR, so the field must
	 * keep that name.
	 */
	public static final Parcelable.Creator<MerchantParcel> CREATOR = new MerchantParcelCreator();

	private final int merchantId;

	private final String merchantName;

	public MerchantParcel(int merchantId, String merchantName) {
		super(null);
		Intrinsics.checkNotNullParameter(merchantName, "merchantName");
		this.merchantId = merchantId;
		this.merchantName = merchantName;
	}

	public final int getMerchantId() {
		return this.merchantId;
	}

	public final String getMerchantName() {
		return this.merchantName;
	}

	// The names app.notification4.NotificationDialogMapper reads an SBP QR code notification by:
	// NotificationsResponseMapper puts the QR code document's status code first, then the merchant's name.
	public final int getStatus() {
		return getMerchantId();
	}

	public final String getDetails() {
		return getMerchantName();
	}

	@Override
	public final int describeContents() {
		// 0 tells Android that the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		dest.writeInt(this.merchantId);
		dest.writeString(this.merchantName);
	}

	public static final class MerchantParcelCreator implements Parcelable.Creator<MerchantParcel> {

		@Override
		public final MerchantParcel createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Reads in the order writeToParcel wrote. A null name read from the parcel would make
			// the constructor's check throw; writeToParcel never writes null, because the
			// constructor rejects it.
			return new MerchantParcel(parcel.readInt(), parcel.readString());
		}

		@Override
		public final MerchantParcel[] newArray(int size) {
			return new MerchantParcel[size];
		}
	}
}
