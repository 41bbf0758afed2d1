package swift;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import models.ThesaurusModel;

/**
 * A bank picked in the SWIFT bank reference book (SWIFT: columns bic, name, country_code, address,
 * city): its code, name, address (the row's description), country code (the row's code) and
 * city. The thesaurus screen returns it under EXTRA_KEY_THESAURUS_MODEL.
 */
public final class SwiftModel extends ThesaurusModel {
    public static final Parcelable.Creator<SwiftModel> CREATOR = new Parcelable.Creator<SwiftModel>() {
        @Override
        public SwiftModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String address = parcel.readString();
            String countryCode = parcel.readString();
            return new SwiftModel(id, name, address, countryCode, parcel.readString());
        }

        @Override
        public SwiftModel[] newArray(int size) {
            return new SwiftModel[size];
        }
    };

    private final String city;

    public SwiftModel(String id, String name, String address, String countryCode, String city) {
        super(id == null ? "" : id, name == null ? "" : name, address, countryCode);
        this.city = city;
    }

    public final String getAddress() {
        return getDescription();
    }

    public final String getCountryCode() {
        return getCode();
    }

    public final String getCity() {
        return this.city;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && other instanceof SwiftModel && Intrinsics.areEqual(this.city, ((SwiftModel) other).city);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + (this.city == null ? 0 : this.city.hashCode());
    }

    @Override
    public String toString() {
        return "SwiftModel(id=" + getId() + ", name=" + getName() + ", address=" + getAddress()
                + ", countryCode=" + getCountryCode() + ", city=" + this.city + ")";
    }

    /** The row's four fields as ThesaurusModel writes them, then the city. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.city);
    }
}
