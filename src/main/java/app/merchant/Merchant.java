/*
 * Holds one SBP merchant as an immutable value that Android can pass between components in a
 * Parcel. writeToParcel flattens the nine strings and the nested Creator rebuilds the object by
 * reading them back positionally, so adding, removing or reordering a field means changing both
 * places together. Identity rests on the id and name alone, because equals, hashCode and toString
 * look at nothing else.
 */
package app.merchant;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A merchant (trade point) of the client registered for SBP payments: its id and name, and the other
 * columns of its SBP_MERCHANT_REF row (MCC and its name, phone, country, postal index, city, address)
 * that the merchant's info tab shows; those are "" where the row has none.
 */
public final class Merchant implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild a Merchant from a Parcel.
     */
    public static final Parcelable.Creator<Merchant> CREATOR = new Creator();

    private final String id;
    private final String name;
    private final String mcc;
    private final String mccName;
    private final String phone;
    private final String country;
    private final String postalIndex;
    private final String city;
    private final String address;

    /**
     * Used where only the id and name are known; the seven detail columns are all set to "".
     */
    public Merchant(String id, String name) {
        this(id, name, "", "", "", "", "", "", "");
    }

    public Merchant(String id, String name, String mcc, String mccName, String phone, String country,
                    String postalIndex, String city, String address) {
        // Only id and name are checked, so the seven detail fields can hold null when null is
        // passed in.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.mcc = mcc;
        this.mccName = mccName;
        this.phone = phone;
        this.country = country;
        this.postalIndex = postalIndex;
        this.city = city;
        this.address = address;
    }

    public final String getMcc() {
        return this.mcc;
    }

    public final String getMccName() {
        return this.mccName;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getPostalIndex() {
        return this.postalIndex;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getAddress() {
        return this.address;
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
        // Two merchants with the same id and name are equal even when their MCC, phone or address
        // differ.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.name, that.name);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal merchants always get equal
        // hash codes.
        int result = this.id.hashCode();
        result = (result * 31) + this.name.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints only the id and name, so the detail columns never show up in logs.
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
        dest.writeString(this.mcc);
        dest.writeString(this.mccName);
        dest.writeString(this.phone);
        dest.writeString(this.country);
        dest.writeString(this.postalIndex);
        dest.writeString(this.city);
        dest.writeString(this.address);
    }

    public static final class Creator implements Parcelable.Creator<Merchant> {
        @Override
        public final Merchant createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads follow the write order exactly. A null id or name read back fails the
            // constructor's not-null check instead of producing a merchant.
            return new Merchant(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Merchant[] newArray(int size) {
            // Only allocates an empty array of the requested size; the Parcelable machinery fills
            // it.
            return new Merchant[size];
        }
    }
}
