package swift;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A bank picked in the SWIFT thesaurus: its code (BIC or SWIFT), name, address, country code and
 * city. The thesaurus screen returns it under EXTRA_KEY_THESAURUS_MODEL.
 */
public final class SwiftModel implements Parcelable {
    public static final Parcelable.Creator<SwiftModel> CREATOR = new Parcelable.Creator<SwiftModel>() {
        @Override
        public SwiftModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SwiftModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public SwiftModel[] newArray(int size) {
            return new SwiftModel[size];
        }
    };

    private final String id;
    private final String name;
    private final String address;
    private final String countryCode;
    private final String city;

    public SwiftModel(String id, String name, String address, String countryCode, String city) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.countryCode = countryCode;
        this.city = city;
    }

    /** The bank's code: its BIC or SWIFT code. */
    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCity() {
        return this.city;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwiftModel)) {
            return false;
        }
        SwiftModel that = (SwiftModel) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.address, that.address) && Intrinsics.areEqual(this.countryCode, that.countryCode)
                && Intrinsics.areEqual(this.city, that.city);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.address, this.countryCode, this.city);
    }

    @Override
    public String toString() {
        return "SwiftModel(id=" + this.id + ", name=" + this.name + ", address=" + this.address
                + ", countryCode=" + this.countryCode + ", city=" + this.city + ")";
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
        dest.writeString(this.address);
        dest.writeString(this.countryCode);
        dest.writeString(this.city);
    }
}
