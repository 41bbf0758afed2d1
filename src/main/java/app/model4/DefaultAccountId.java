package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The client's default account for one account field of a document type, as the server's
 * DEFAULT_ACCOUNTS directory keeps it (one "account_id" per context). WithId names the account
 * (it is the Info that is saved back); WithoutId, whose one value is Empty, means no default
 * account. Companion.fromMap reads a directory row.
 */
public abstract class DefaultAccountId implements Parcelable {
    public static final Companion Companion = new Companion(null);

    private DefaultAccountId() {
    }

    public DefaultAccountId(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Id of the default account, or null when there is none.
     */
    public abstract String getAccountId();

    /**
     * The account value saved as "account_id" in the directory, or null when there is none.
     */
    public abstract String getAccountNumber();

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A directory row with a non-empty "account_id" gives WithId; a missing row or value gives
         * Empty.
         */
        public final DefaultAccountId fromMap(Map<String, ?> row) {
            Object accountId = row != null ? row.get("account_id") : null;
            if (accountId == null || accountId.toString().length() == 0) {
                return Empty.INSTANCE;
            }
            return new WithId(accountId.toString(), null, 2, null);
        }
    }

    /**
     * A default account that is known and can be saved.
     */
    public abstract static class Info extends DefaultAccountId {
        public Info() {
            super(null);
        }
    }

    /**
     * The default account with its id; the saved account value defaults to the id.
     */
    public static final class WithId extends Info {
        public static final Parcelable.Creator<WithId> CREATOR = new Parcelable.Creator<WithId>() {
            @Override
            public WithId createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new WithId(parcel.readString(), parcel.readString());
            }

            @Override
            public WithId[] newArray(int size) {
                return new WithId[size];
            }
        };

        private final String accountId;
        private final String accountNumber;

        public WithId(String accountId, String accountNumber) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
            this.accountId = accountId;
            this.accountNumber = accountNumber;
        }

        public WithId(String accountId, String accountNumber, int mask, DefaultConstructorMarker marker) {
            this(accountId, (mask & 2) != 0 ? accountId : accountNumber);
        }

        @Override
        public String getAccountId() {
            return this.accountId;
        }

        @Override
        public String getAccountNumber() {
            return this.accountNumber;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.accountId);
            dest.writeString(this.accountNumber);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WithId)) {
                return false;
            }
            WithId that = (WithId) other;
            return Intrinsics.areEqual(this.accountId, that.accountId) && Intrinsics.areEqual(this.accountNumber, that.accountNumber);
        }

        @Override
        public int hashCode() {
            return this.accountId.hashCode() * 31 + this.accountNumber.hashCode();
        }

        @Override
        public String toString() {
            return "WithId(accountId=" + this.accountId + ", accountNumber=" + this.accountNumber + ")";
        }
    }

    /**
     * No default account is set.
     */
    public abstract static class WithoutId extends DefaultAccountId {
        public WithoutId() {
            super(null);
        }

        @Override
        public String getAccountId() {
            return null;
        }

        @Override
        public String getAccountNumber() {
            return null;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
        }
    }

    /**
     * The one value of WithoutId.
     */
    public static final class Empty extends WithoutId {
        public static final Empty INSTANCE = new Empty();
        public static final Parcelable.Creator<Empty> CREATOR = new Parcelable.Creator<Empty>() {
            @Override
            public Empty createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return INSTANCE;
            }

            @Override
            public Empty[] newArray(int size) {
                return new Empty[size];
            }
        };

        private Empty() {
        }

        @Override
        public String toString() {
            return "Empty";
        }
    }
}
