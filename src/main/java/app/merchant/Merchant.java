package app.merchant;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A merchant (trade point) of the client registered for SBP payments: its id and name.
 */
public final class Merchant implements Parcelable {
    public static final Parcelable.Creator<Merchant> CREATOR = new Creator();

    private final String id;
    private final String name;

    public Merchant(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Merchant)) {
            return false;
        }
        Merchant that = (Merchant) other;
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.name, that.name);
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = (result * 31) + this.name.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Merchant" + "(id=" + this.id
                + ", name=" + this.name + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** Writes the fields in declaration order; Creator reads them back in the same order. */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public static final class Creator implements Parcelable.Creator<Merchant> {
        @Override
        public final Merchant createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Merchant(parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final Merchant[] newArray(int size) {
            return new Merchant[size];
        }
    }
}
