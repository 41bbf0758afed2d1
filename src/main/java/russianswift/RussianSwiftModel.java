package russianswift;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A bank picked in the Russian SWIFT thesaurus: its name, BIC and correspondent account. The
 * thesaurus screen returns it under EXTRA_KEY_THESAURUS_MODEL.
 */
public final class RussianSwiftModel implements Parcelable {
    public static final Parcelable.Creator<RussianSwiftModel> CREATOR = new Parcelable.Creator<RussianSwiftModel>() {
        @Override
        public RussianSwiftModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new RussianSwiftModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public RussianSwiftModel[] newArray(int size) {
            return new RussianSwiftModel[size];
        }
    };

    private final String id;
    private final String name;
    private final String account;

    public RussianSwiftModel(String id, String name, String account) {
        this.id = id;
        this.name = name;
        this.account = account;
    }

    /** The bank's BIC. */
    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /** The bank's correspondent account. */
    public final String getAccount() {
        return this.account;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RussianSwiftModel)) {
            return false;
        }
        RussianSwiftModel that = (RussianSwiftModel) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.account, that.account);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.account);
    }

    @Override
    public String toString() {
        return "RussianSwiftModel(id=" + this.id + ", name=" + this.name + ", account=" + this.account + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.account);
    }
}
