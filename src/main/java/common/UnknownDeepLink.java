/*
 * Lets an unrecognised deep link pass through a Parcel like the other DeepLinkParams. It writes
 * one int, and the Creator reads that int back and builds a fresh instance.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import db.DeepLinkParams;

import kotlin.jvm.internal.Intrinsics;

/** A deep link the app does not know: the main screen opens and nothing more; it carries no data. */
public final class UnknownDeepLink implements DeepLinkParams {
    public static final Parcelable.Creator<UnknownDeepLink> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // createFromParcel reads this int and discards it; the write and the read must stay paired
        // so the parcel's read position matches what was written.
        dest.writeInt(1);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by class alone, so any two instances are equal, which is why hashCode
        // returns the class's hash.
        return other instanceof UnknownDeepLink;
    }

    @Override
    public int hashCode() {
        return UnknownDeepLink.class.hashCode();
    }

    @Override
    public String toString() {
        return "UnknownDeepLink()";
    }

    public static final class Creator implements Parcelable.Creator<UnknownDeepLink> {
        @Override
        public UnknownDeepLink createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new UnknownDeepLink();
        }

        @Override
        public UnknownDeepLink[] newArray(int size) {
            return new UnknownDeepLink[size];
        }
    }
}
