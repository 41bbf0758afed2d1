/*
 * Holds one operation's id, account id and date as an EmailTarget that the e-mail dialog keeps in
 * its arguments Bundle. The dialog reads it back through CREATOR, then calls send with its
 * DocumentManagementApi and the typed address. send passes all three fields and the address to
 * scheduleReminder. Equality, hashing and toString cover the same three fields, so two targets for
 * the same operation compare equal.
 */
package investmentinfo;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.DocumentManagementApi;

import io.reactivex.Completable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * The e-mail dialog's target for one account operation: its id, the account and the operation
 * date (sent with DocumentManagementApi.scheduleReminder, the operation document's mail).
 */
public final class OperationEmailArgs implements EmailTarget {
    /**
     * Rebuilds an instance in the order writeToParcel writes it: the two strings first, then the
     * date as epoch milliseconds. Changing one order without the other swaps the ids or misreads
     * the date.
     */
    public static final Parcelable.Creator<OperationEmailArgs> CREATOR = new Parcelable.Creator<OperationEmailArgs>() {
        @Override
        public OperationEmailArgs createFromParcel(Parcel parcel) {
            return new OperationEmailArgs(parcel.readString(), parcel.readString(), new Date(parcel.readLong()));
        }

        @Override
        public OperationEmailArgs[] newArray(int size) {
            return new OperationEmailArgs[size];
        }
    };
    private final String operationId;
    private final String accountId;
    private final Date operationDate;

    /**
     * All three arguments are checked non-null, so the getters, hashCode and writeToParcel can use
     * them without further checks.
     */
    public OperationEmailArgs(String operationId, String accountId, Date operationDate) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        this.operationId = operationId;
        this.accountId = accountId;
        this.operationDate = operationDate;
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final Date getOperationDate() {
        return this.operationDate;
    }

    @Override
    public Completable send(DocumentManagementApi api, String email) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(email, "email");
        // The returned Completable is not subscribed here; the dialog applies its schedulers and
        // subscribes, so nothing is sent until then.
        return api.scheduleReminder(this.operationId, this.accountId, email, this.operationDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.operationId);
        dest.writeString(this.accountId);
        // Only the millisecond value is written, so a date of 1000 ms is read back as new
        // Date(1000).
        dest.writeLong(this.operationDate.getTime());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationEmailArgs)) {
            return false;
        }
        OperationEmailArgs that = (OperationEmailArgs) other;
        return Intrinsics.areEqual(this.operationId, that.operationId) && Intrinsics.areEqual(this.accountId, that.accountId)
                && Intrinsics.areEqual(this.operationDate, that.operationDate);
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the multiplier 31. For example, hashes 1, 2 and 3
        // give (1*31+2)*31+3 = 1026.
        return (((this.operationId.hashCode() * 31) + this.accountId.hashCode()) * 31) + this.operationDate.hashCode();
    }

    @Override
    public String toString() {
        return "OperationEmailArgs(operationId=" + this.operationId + ", accountId=" + this.accountId + ", operationDate=" + this.operationDate + ")";
    }
}
