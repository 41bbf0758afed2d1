/*
 * Names the contractor account the edit screen works on and carries it there as a Parcelable. The
 * parcel holds the contractor id, then an int flag and, only when the flag is 1, the account id.
 * readContractorId and readAccountId read that layout back in the same order.
 */
package params;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the contractor account edit screen opens: the contractor, and the id of the account being
 * edited (null when a new account is added).
 */
public class EditAccountParams implements Parcelable {
    public static final Parcelable.Creator<EditAccountParams> CREATOR = new Creator();

    private final long contractorId;
    private final Long accountId;

    public EditAccountParams(long contractorId, Long accountId) {
        this.contractorId = contractorId;
        this.accountId = accountId;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final Long getAccountId() {
        return this.accountId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This compares exact classes rather than using instanceof. An instance of a subclass is
        // therefore never equal to a plain EditAccountParams with the same ids, which keeps equals
        // symmetric across the open hierarchy.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        EditAccountParams that = (EditAccountParams) other;
        return this.contractorId == that.contractorId && Intrinsics.areEqual(this.accountId, that.accountId);
    }

    @Override
    public int hashCode() {
        // Example: contractor 5 with no account hashes to Long.hashCode(5) * 31 + 0 = 155.
        return Long.hashCode(this.contractorId) * 31 + (this.accountId == null ? 0 : this.accountId.hashCode());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(contractorId=" + this.contractorId + ", accountId=" + this.accountId + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeLong(this.contractorId);
        // A Long can be null, so a presence flag comes before it; a bare writeLong could not
        // express the new-account case.
        if (this.accountId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.accountId);
        }
    }

    /** Reads the two ids in the order writeToParcel wrote them. */
    protected static long readContractorId(Parcel parcel) {
        return parcel.readLong();
    }

    protected static Long readAccountId(Parcel parcel) {
        // Example: a parcel of 5, 0 reads as contractor 5 with a null account, and 5, 1, 9 reads
        // as account 9.
        return parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
    }

    public static final class Creator implements Parcelable.Creator<EditAccountParams> {
        @Override
        public EditAccountParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The local variable keeps the contractor id read explicitly before the account flag,
            // matching the write order.
            long contractorId = readContractorId(parcel);
            return new EditAccountParams(contractorId, readAccountId(parcel));
        }

        @Override
        public EditAccountParams[] newArray(int size) {
            return new EditAccountParams[size];
        }
    }
}
