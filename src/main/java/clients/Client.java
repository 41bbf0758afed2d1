/*
 * A parcelable value holding a client's id, name and selection flag, compared and hashed by all
 * three; copy changes only the selection, and Creator rebuilds an instance from a parcel in the
 * order writeToParcel wrote it.
 */
package clients;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * One client (organisation) of the user in a clients filter (app.filter2.ClientsFilterParam): its
 * id, its name and whether the filter takes it in.
 */
public final class Client implements Parcelable {
    public static final Parcelable.Creator<Client> CREATOR = new Creator();

    private final String id;
    private final String name;
    private final boolean isSelected;

    public Client(String id, String name, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /** This client with the given selection. */
    public final Client copy(boolean isSelected) {
        // Keeps id and name, so the result equals this one only when the selection is unchanged.
        return new Client(this.id, this.name, isSelected);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order id, name, flag must match the read order in createFromParcel; the flag
        // goes as 1 or 0.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.isSelected ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Client)) {
            return false;
        }
        Client client = (Client) other;
        return Intrinsics.areEqual(this.id, client.id) && Intrinsics.areEqual(this.name, client.name)
                && this.isSelected == client.isSelected;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal clients hash alike; with id hash a, name hash b
        // and selected true this gives (a*31 + b)*31 + 1.
        return (((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + (this.isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Client(id=" + this.id + ", name=" + this.name + ", isSelected=" + this.isSelected + ')';
    }

    public static final class Creator implements Parcelable.Creator<Client> {
        @Override
        public Client createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the written order; a
            // null string read back fails the constructor's null check.
            return new Client(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public Client[] newArray(int size) {
            return new Client[size];
        }
    }
}
