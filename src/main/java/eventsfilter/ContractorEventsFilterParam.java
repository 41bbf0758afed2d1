/*
 * Parcelable value holding the contractor event list's filter: a category and the isExtended
 * switch. copy and copy$default build changed instances, equality and hash use both fields, and
 * the category crosses a Parcel by its enum name, which Creator turns back into a constant with
 * valueOf.
 */
package eventsfilter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Filter of a contractor's event list: the chosen category, and whether the extended categories
 * (drafts, documents, news) may be chosen.
 */
public final class ContractorEventsFilterParam implements Parcelable {
    public static final Parcelable.Creator<ContractorEventsFilterParam> CREATOR = new Creator();

    private final ContractorEventCategory category;
    /**
     * The constructor pairs any category with either value; nothing here checks one against the
     * other.
     */
    private final boolean isExtended;

    public ContractorEventsFilterParam(ContractorEventCategory category, boolean isExtended) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.isExtended = isExtended;
    }

    public final ContractorEventCategory getCategory() {
        return this.category;
    }

    public final boolean isExtended() {
        return this.isExtended;
    }

    public final ContractorEventsFilterParam copy(ContractorEventCategory category, boolean isExtended) {
        Intrinsics.checkNotNullParameter(category, "category");
        return new ContractorEventsFilterParam(category, isExtended);
    }

    /** Kotlin copy with defaults: each bit set in mask keeps that field of the receiver. */
    public static /* synthetic */ ContractorEventsFilterParam copy$default(ContractorEventsFilterParam receiver, ContractorEventCategory category, boolean isExtended, int mask, Object marker) {
        // Bit 1 stands for an omitted category; for example, mask 1 with isExtended true keeps the
        // receiver's category and sets isExtended to true.
        if ((mask & 1) != 0) {
            category = receiver.category;
        }
        // Bit 2 stands for an omitted isExtended; mask 3 returns a copy equal to the receiver.
        if ((mask & 2) != 0) {
            isExtended = receiver.isExtended;
        }
        return receiver.copy(category, isExtended);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorEventsFilterParam)) {
            return false;
        }
        ContractorEventsFilterParam that = (ContractorEventsFilterParam) other;
        return Intrinsics.areEqual(this.category, that.category)
                && this.isExtended == that.isExtended;
    }

    @Override
    public int hashCode() {
        // An enum's hashCode is its identity hash, so this value can differ between processes,
        // though equal filters within one run hash alike.
        int result = this.category.hashCode();
        result = (result * 31) + Boolean.hashCode(this.isExtended);
        return result;
    }

    @Override
    public String toString() {
        return "ContractorEventsFilterParam" + "(category=" + this.category
                + ", isExtended=" + this.isExtended + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** Writes the fields in declaration order; Creator reads them back in the same order. */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Storing the name rather than the ordinal keeps a parceled filter readable if constants
        // are reordered; renaming or removing a constant makes valueOf throw when reading it back.
        dest.writeString(this.category.name());
        dest.writeInt(this.isExtended ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<ContractorEventsFilterParam> {
        @Override
        public final ContractorEventsFilterParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The category string is read before the flag, as written; valueOf throws
            // IllegalArgumentException for a name that no constant has.
            return new ContractorEventsFilterParam(ContractorEventCategory.valueOf(parcel.readString()),
                    parcel.readInt() != 0);
        }

        @Override
        public final ContractorEventsFilterParam[] newArray(int size) {
            return new ContractorEventsFilterParam[size];
        }
    }
}
