/*
 * Carries the first OtpParams of a one-time code from the login to the code screen through a
 * Parcel. writeToParcel writes the eight values in constructor order and Creator reads them back
 * in that same order, so the two must always change together.
 */
package otpmodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.settings2.AuthType;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the one-time code screen gets from the login, as an intent extra: the first
 * {@link OtpParams} of the code the login asked for.
 */
public final class OtpScreenParam extends OtpParams implements Parcelable {
    /**
     * The Android framework finds the creator under this field name when it rebuilds the screen
     * argument from the intent's parcel.
     */
    public static final Parcelable.Creator<OtpScreenParam> CREATOR = new Creator();

    public OtpScreenParam(String login, String password, AuthType authType, String otpToken, String clientId,
                          long codeLifetime, long resendDelay, int attempts) {
        super(login, password, authType, otpToken, clientId, codeLifetime, resendDelay, attempts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This order is the parcel layout: login, password, auth type, token, verifier, lifetime,
        // delay and attempts. writeString accepts the null password of a phone login, and
        // readString returns it as null.
        dest.writeString(getLogin());
        dest.writeString(getPassword());
        // The enum goes by constant name, so renaming a constant makes valueOf throw when reading.
        // Reordering the constants does not.
        dest.writeString(getAuthType().name());
        dest.writeString(getOtpToken());
        dest.writeString(getClientId());
        dest.writeLong(getCodeLifetime());
        dest.writeLong(getResendDelay());
        dest.writeInt(getAttempts());
    }

    public static final class Creator implements Parcelable.Creator<OtpScreenParam> {
        @Override
        public OtpScreenParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which matches the order of the writes.
            return new OtpScreenParam(parcel.readString(), parcel.readString(), AuthType.valueOf(parcel.readString()),
                    parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readInt());
        }

        @Override
        public OtpScreenParam[] newArray(int size) {
            return new OtpScreenParam[size];
        }
    }
}
