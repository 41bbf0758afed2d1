/*
 * Carries the login, bind id and bind token from the OTP step to the PIN setup screen as one
 * immutable Parcelable value. writeToParcel and Creator must handle the fields in the same order,
 * or the strings come back under the wrong names. Equality and hashing cover all three fields.
 */
package pinset;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the PIN setup screen needs after the OTP was confirmed: the login and the device binding
 * id and token the server returned.
 */
public final class PinSetScreenParam implements Parcelable {
    /**
     * Android looks up a static field named CREATOR to rebuild the object from a parcel, so this
     * name must stay.
     */
    public static final Parcelable.Creator<PinSetScreenParam> CREATOR = new Creator();

    private final String login;
    private final String bindId;
    private final String bindToken;

    public PinSetScreenParam(String login, String bindId, String bindToken) {
        // These checks also run when Creator rebuilds the object, so a parcel that yields a null
        // string makes createFromParcel throw.
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(bindId, "bindId");
        Intrinsics.checkNotNullParameter(bindToken, "bindToken");
        this.login = login;
        this.bindId = bindId;
        this.bindToken = bindToken;
    }

    public final String getLogin() {
        return this.login;
    }

    public final String getBindId() {
        return this.bindId;
    }

    public final String getBindToken() {
        return this.bindToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinSetScreenParam)) {
            return false;
        }
        PinSetScreenParam that = (PinSetScreenParam) other;
        return Intrinsics.areEqual(this.login, that.login)
                && Intrinsics.areEqual(this.bindId, that.bindId)
                && Intrinsics.areEqual(this.bindToken, that.bindToken);
    }

    @Override
    public int hashCode() {
        // Same scheme as field-order hashing with 31: login first, then bindId, then bindToken.
        int result = this.login.hashCode();
        result = (result * 31) + this.bindId.hashCode();
        result = (result * 31) + this.bindToken.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PinSetScreenParam" + "(login=" + this.login
                + ", bindId=" + this.bindId
                + ", bindToken=" + this.bindToken + ")";
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /** Writes the fields in declaration order; Creator reads them back in the same order. */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.login);
        dest.writeString(this.bindId);
        dest.writeString(this.bindToken);
    }

    public static final class Creator implements Parcelable.Creator<PinSetScreenParam> {
        @Override
        public final PinSetScreenParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments from left to right, so the three reads fill login, bindId
            // and bindToken in the order writeToParcel wrote them.
            return new PinSetScreenParam(parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final PinSetScreenParam[] newArray(int size) {
            // Returns an array of the given size with every slot null, as Parcelable.Creator
            // requires.
            return new PinSetScreenParam[size];
        }
    }
}
