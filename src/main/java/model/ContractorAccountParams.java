/*
 * Carries the contractor id and the optional id of the account to edit to the contractor account
 * screen as a Parcelable. writeToParcel writes a long and then a boxed Long, and Creator reads
 * them back in that order, so the two methods must change together. A null account id survives the
 * round trip because it goes through writeValue and readValue, which handle null. Equality and
 * hashing use both fields.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the contractor account screen edits: the contractor, and the id of its account being
 * edited (null when a new account is added).
 */
public final class ContractorAccountParams implements Parcelable {
    /**
     * Android looks for a static field named CREATOR to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<ContractorAccountParams> CREATOR = new Creator();

    private final long contractorId;
    /**
     * Boxed, so it can be null.
     */
    private final Long editingAccountData;

    public ContractorAccountParams(long contractorId, Long editingAccountData) {
        this.contractorId = contractorId;
        this.editingAccountData = editingAccountData;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final Long getEditingAccountData() {
        return this.editingAccountData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorAccountParams)) {
            return false;
        }
        ContractorAccountParams that = (ContractorAccountParams) other;
        return this.contractorId == that.contractorId
                && Intrinsics.areEqual(this.editingAccountData, that.editingAccountData);
    }

    @Override
    public int hashCode() {
        // For example, contractorId 5 with editingAccountData null gives Long.hashCode(5) = 5,
        // then 5 * 31 + 0 = 155.
        int result = Long.hashCode(this.contractorId);
        result = (result * 31) + (this.editingAccountData == null ? 0 : this.editingAccountData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ContractorAccountParams" + "(contractorId=" + this.contractorId
                + ", editingAccountData=" + this.editingAccountData + ")";
    }

    @Override
    public final int describeContents() {
        // The object holds no file descriptors, so there are no special contents to report.
        return 0;
    }

    /** Writes the fields in declaration order; Creator reads them back in the same order. */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.contractorId);
        // writeValue also writes a type tag, which is what lets a null Long be written and read
        // back as null.
        dest.writeValue(this.editingAccountData);
    }

    public static final class Creator implements Parcelable.Creator<ContractorAccountParams> {
        @Override
        public final ContractorAccountParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The long comes first, matching the write order. readValue returns null for a written
            // null, and the cast to Long passes that null through.
            return new ContractorAccountParams(parcel.readLong(),
                    (Long) parcel.readValue(Long.class.getClassLoader()));
        }

        @Override
        public final ContractorAccountParams[] newArray(int size) {
            // Required by Parcelable.Creator for arrays. The slots start as null.
            return new ContractorAccountParams[size];
        }
    }
}
