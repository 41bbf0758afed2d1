/*
 * Carries a branch id and account number as an EmailTarget: send hands both, with the address
 * typed in, to DocumentManagementApi.saveDraft and returns that Completable unchanged.
 * writeToParcel writes the two strings and CREATOR reads them back in the same order, so an
 * instance survives being put into arguments and restored. equals, hashCode and toString each
 * cover both fields.
 */
package arguments;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.DocumentManagementApi;

import investmentinfo.EmailTarget;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments of the e-mail dialog for an account's requisites: the account group's branch id and the
 * account number (sent with DocumentManagementApi.saveDraft, the requisites' mail). Parcelable, so it
 * travels in the dialog's arguments. Kotlin data class.
 */
public final class InvestmentInfoArgs implements EmailTarget {
    public static final int $stable = 0;
    public static final Parcelable.Creator<InvestmentInfoArgs> CREATOR = new Parcelable.Creator<InvestmentInfoArgs>() {
        @Override
        public InvestmentInfoArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads branchId before accountNumber, matching writeToParcel; swapping either order
            // would silently exchange the two values. A null read here fails the constructor's
            // checks.
            return new InvestmentInfoArgs(parcel.readString(), parcel.readString());
        }

        @Override
        public InvestmentInfoArgs[] newArray(int size) {
            return new InvestmentInfoArgs[size];
        }
    };
    private final String branchId;
    private final String accountNumber;

    public InvestmentInfoArgs(String branchId, String accountNumber) {
        // Both values are required; a null fails here, so every instance holds two non-null
        // strings and hashCode can call them directly.
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        this.branchId = branchId;
        this.accountNumber = accountNumber;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    @Override
    public Completable send(DocumentManagementApi api, String email) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(email, "email");
        return api.saveDraft(this.branchId, this.accountNumber, email);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.branchId);
        dest.writeString(this.accountNumber);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvestmentInfoArgs)) {
            return false;
        }
        InvestmentInfoArgs that = (InvestmentInfoArgs) other;
        return Intrinsics.areEqual(this.branchId, that.branchId) && Intrinsics.areEqual(this.accountNumber, that.accountNumber);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal instances hash equally; for branchId "1" and
        // accountNumber "2" it gives 49 * 31 + 50 = 1569, and larger values wrap around int.
        return (this.branchId.hashCode() * 31) + this.accountNumber.hashCode();
    }

    @Override
    public String toString() {
        return "InvestmentInfoArgs(branchId=" + this.branchId + ", accountNumber=" + this.accountNumber + ")";
    }
}
