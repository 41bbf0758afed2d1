/*
 * Carries one investment id as a parcelable e-mail target. The id goes into and comes back out of
 * a Parcel as a single long. send passes the id with the entered address to
 * DocumentManagementApi.deleteDocument, and equality and hash depend on the id alone.
 */
package account.args;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.DocumentManagementApi;

import investmentinfo.EmailTarget;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The e-mail dialog's target for an investment: its id (sent with DocumentManagementApi.deleteDocument, the
 * investment's mail). Kotlin data class.
 */
public final class InvestmentIdArgs implements EmailTarget {
    public static final Parcelable.Creator<InvestmentIdArgs> CREATOR = new Parcelable.Creator<InvestmentIdArgs>() {
        @Override
        public InvestmentIdArgs createFromParcel(Parcel parcel) {
            // Reads the one long that writeToParcel writes; any added field must be written and
            // read in the same order in both places.
            return new InvestmentIdArgs(parcel.readLong());
        }

        @Override
        public InvestmentIdArgs[] newArray(int size) {
            return new InvestmentIdArgs[size];
        }
    };
    private final long investmentId;

    public InvestmentIdArgs(long investmentId) {
        this.investmentId = investmentId;
    }

    public final long getInvestmentId() {
        return this.investmentId;
    }

    /**
     * Rejects a null api or email, then returns the Completable from deleteDocument for the caller
     * to subscribe to.
     */
    @Override
    public Completable send(DocumentManagementApi api, String email) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(email, "email");
        return api.deleteDocument(this.investmentId, email);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.investmentId);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof InvestmentIdArgs && this.investmentId == ((InvestmentIdArgs) other).investmentId);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, matching equals on investmentId.
        return Long.hashCode(this.investmentId);
    }

    @Override
    public String toString() {
        return "InvestmentIdArgs(investmentId=" + this.investmentId + ")";
    }
}
