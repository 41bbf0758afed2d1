/*
 * Wraps one code string as a Parcelable value, so a chosen category can travel in Bundle arguments
 * and listener calls. Equality and hash use only the code, so instances built from the same code
 * match.
 */
package categorymodel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/** A category of the events feed, by its code (an EventCategory name); chosen on the categories list. */
public final class Category implements Parcelable {
    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the single string that writeToParcel wrote. Any added field must be
            // written and read in the same order in both methods.
            return new Category(parcel.readString());
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    private final String code;

    public Category(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Category && this.code.equals(((Category) other).code));
    }

    @Override
    public int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public String toString() {
        return "Category(code=" + this.code + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.code);
    }
}
