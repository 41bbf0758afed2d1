/*
 * Parcelable with no state that can be passed wherever DeepLinkParams is expected. Writing puts
 * one int into the parcel, and reading returns a fresh instance.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import db.DeepLinkParams;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyParcelable implements DeepLinkParams {

	public static final Parcelable.Creator<EmptyParcelable> CREATOR = new ParcelCreator();

	public static final class ParcelCreator implements Parcelable.Creator<EmptyParcelable> {
		public EmptyParcelable createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Consumes the int that writeToParcel wrote; without this read, later reads from the
			// same parcel would be shifted.
			parcel.readInt();
			return new EmptyParcelable();
		}

		public EmptyParcelable[] newArray(int size) {
			return new EmptyParcelable[size];
		}
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		dest.writeInt(1);
	}
}
