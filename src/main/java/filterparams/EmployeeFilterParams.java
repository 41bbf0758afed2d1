/*
 * Carries the selected employee type together with the list of types offered for selection. copy
 * and copy$default give changed instances. When parcelled, the type is written as its enum name,
 * then the list as a count followed by one name per entry. readTypes and Creator read back in that
 * same order and rebuild the constants with valueOf. A change to one side of the parcel format
 * must be made on the other too.
 */
package filterparams;

import android.os.Parcel;
import android.os.Parcelable;

import employeetype.EmployeeFilterType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Filter of the employee list: the chosen employee type and the types the user may choose from.
 */
public final class EmployeeFilterParams implements Parcelable {
    public static final Parcelable.Creator<EmployeeFilterParams> CREATOR = new Creator();

    private final EmployeeFilterType type;
    /**
     * Stored as the caller's own list reference, so later changes the caller makes to that list
     * show through here.
     */
    private final List<EmployeeFilterType> availableTypes;

    public EmployeeFilterParams(EmployeeFilterType type, List<EmployeeFilterType> availableTypes) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(availableTypes, "availableTypes");
        this.type = type;
        this.availableTypes = availableTypes;
    }

    public final EmployeeFilterType getType() {
        return this.type;
    }

    public final List<EmployeeFilterType> getAvailableTypes() {
        return this.availableTypes;
    }

    public final EmployeeFilterParams copy(EmployeeFilterType type, List<EmployeeFilterType> availableTypes) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(availableTypes, "availableTypes");
        return new EmployeeFilterParams(type, availableTypes);
    }

    /** Kotlin copy with defaults: each bit set in mask keeps that field of the receiver. */
    public static /* synthetic */ EmployeeFilterParams copy$default(EmployeeFilterParams receiver, EmployeeFilterType type, List<EmployeeFilterType> availableTypes, int mask, Object marker) {
        // Bit 1 keeps the type and bit 2 keeps the list. For example, mask 2 with a new type gives
        // that type plus this instance's list. The marker argument is not read.
        if ((mask & 1) != 0) {
            type = receiver.type;
        }
        if ((mask & 2) != 0) {
            availableTypes = receiver.availableTypes;
        }
        return receiver.copy(type, availableTypes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmployeeFilterParams)) {
            return false;
        }
        EmployeeFilterParams that = (EmployeeFilterParams) other;
        // List equality means the same types in the same order.
        return Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.availableTypes, that.availableTypes);
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination: the type's hash, times 31, plus the list's hash.
        int result = this.type.hashCode();
        result = (result * 31) + this.availableTypes.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "EmployeeFilterParams" + "(type=" + this.type
                + ", availableTypes=" + this.availableTypes + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** Writes the fields in declaration order; Creator reads them back in the same order. */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Names rather than ordinals are written, so reordering the constants keeps old parcels
        // readable. A renamed constant makes valueOf throw on read.
        dest.writeString(this.type.name());
        // The count comes first so readTypes knows how many names follow.
        dest.writeInt(this.availableTypes.size());
        for (EmployeeFilterType available : this.availableTypes) {
            dest.writeString(available.name());
        }
    }

    private static List<EmployeeFilterType> readTypes(Parcel parcel) {
        int size = parcel.readInt();
        // The capacity comes from the count; a count of 0 gives an empty list.
        ArrayList<EmployeeFilterType> types = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // Enum.valueOf throws IllegalArgumentException for an unknown name and
            // NullPointerException for a null one.
            types.add(EmployeeFilterType.valueOf(parcel.readString()));
        }
        return types;
    }

    public static final class Creator implements Parcelable.Creator<EmployeeFilterParams> {
        @Override
        public final EmployeeFilterParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The type is read before the list, matching the order in writeToParcel.
            return new EmployeeFilterParams(EmployeeFilterType.valueOf(parcel.readString()),
                    readTypes(parcel));
        }

        @Override
        public final EmployeeFilterParams[] newArray(int size) {
            return new EmployeeFilterParams[size];
        }
    }

    /** Kotlin copy(type) with the other field kept. */
    public final EmployeeFilterParams copy(EmployeeFilterType type) {
        // Mask 2 keeps the receiver's list. The null passed for the list is replaced before copy
        // runs its not-null check.
        return copy$default(this, type, null, 2, null);
    }
}
