/*
 * Holds one reference-book row of four strings and carries it between screens through a Parcel. Id
 * and name are required, while description and code may be null. Equality, hash and text form
 * cover all four fields, and writeToParcel and the nested Creator must keep the same field order.
 */
package app.thesaurus;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of a reference book (thesaurus) as the screens show and pick it: its id, its name, an
 * optional description (second line) and an optional code. Passed between screens as a Parcelable
 * (EXTRA_KEY_THESAURUS_MODEL).
 */
public class ThesaurusModel implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR when it rebuilds a ThesaurusModel
     * from a Parcel.
     */
    public static final Parcelable.Creator<ThesaurusModel> CREATOR = new Creator();

    private final String id;
    private final String name;
    private final String description;
    private final String code;

    /**
     * A null id or name is rejected here, so hashCode can call them without a null check.
     */
    public ThesaurusModel(String id, String name, String description, String code) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.description = description;
        this.code = code;
    }

    /** Kotlin default-arguments constructor: id and name default to "", the others to null. */
    public ThesaurusModel(String id, String name, String description, String code, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : code);
    }

    public ThesaurusModel() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every argument takes its default: id and name become
        // "", and description and code become null.
        this(null, null, null, null, 15, null);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThesaurusModel)) {
            return false;
        }
        ThesaurusModel that = (ThesaurusModel) other;
        // areEqual is null-safe, so two rows that both have a null description or code still
        // compare equal.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.code, that.code);
    }

    @Override
    public int hashCode() {
        // Mixes the fields with factor 31 in the same order equals uses. A null description or
        // code adds 0, so rows that are equal get the same hash.
        int result = this.id.hashCode();
        result = (result * 31) + this.name.hashCode();
        result = (result * 31) + (this.description == null ? 0 : this.description.hashCode());
        return (result * 31) + (this.code == null ? 0 : this.code.hashCode());
    }

    @Override
    public String toString() {
        return "ThesaurusModel(id=" + this.id + ", name=" + this.name + ", description=" + this.description
                + ", code=" + this.code + ")";
    }

    @Override
    public final int describeContents() {
        // Zero, since the parcel holds only strings and no file descriptors.
        return 0;
    }

    /** Writes the fields in declaration order; Creator reads them back in the same order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeString accepts null, so a missing description or code comes back as null after the
        // round trip.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.code);
    }

    public static final class Creator implements Parcelable.Creator<ThesaurusModel> {
        @Override
        public final ThesaurusModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads land in id, name,
            // description and code in the order they were written; a null id or name would make
            // the constructor throw.
            return new ThesaurusModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ThesaurusModel[] newArray(int size) {
            return new ThesaurusModel[size];
        }
    }
}
