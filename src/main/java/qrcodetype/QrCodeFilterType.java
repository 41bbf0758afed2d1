package qrcodetype;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Which SBP QR codes the list shows: all of them, or only constant, one-time (disposable) or
 * changeable ones. Parcelable (written by name) so the filter screen can return it.
 */
public enum QrCodeFilterType implements Parcelable {
    ALL,
    CONSTANT,
    DISPOSABLE,
    CHANGEABLE;

    public static final Parcelable.Creator<QrCodeFilterType> CREATOR = new Creator();

    private static final EnumEntries<QrCodeFilterType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<QrCodeFilterType> getEntries() {
        return entries;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<QrCodeFilterType> {
        @Override
        public final QrCodeFilterType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return QrCodeFilterType.valueOf(parcel.readString());
        }

        @Override
        public final QrCodeFilterType[] newArray(int size) {
            return new QrCodeFilterType[size];
        }
    }
}
