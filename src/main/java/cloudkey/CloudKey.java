/*
 * Immutable id and name pair that passes through a Parcel. writeToParcel writes the id and then
 * the name, and Creator reads them back in that same order. Equality and hashing use both fields.
 */
package cloudkey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A cloud signing key the confirm screen activates or deletes: its id on the bank server and its
 * name. Passed to that screen as the EXTRA_KEY extra.
 */
public final class CloudKey implements Parcelable {
    /**
     * Android finds this field by its name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CloudKey> CREATOR = new Creator();

    private final String id;
    private final String name;

    public CloudKey(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    /** getId under the name the main screen reads it by. */
    public final String getKeyId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // Order matters: createFromParcel reads the first string as id.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudKey)) {
            return false;
        }
        CloudKey that = (CloudKey) other;
        return this.id.equals(that.id) && this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Example: id "a" (hash 97) and name "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.id.hashCode() * 31 + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "CloudKey(id=" + this.id + ", name=" + this.name + ")";
    }

    public static final class Creator implements Parcelable.Creator<CloudKey> {
        @Override
        public CloudKey createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read left to right, so the first string becomes id. A null string
            // fails the constructor's null check.
            return new CloudKey(parcel.readString(), parcel.readString());
        }

        @Override
        public CloudKey[] newArray(int size) {
            return new CloudKey[size];
        }
    }
}
