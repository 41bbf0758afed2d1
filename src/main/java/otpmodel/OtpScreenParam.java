package otpmodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.settings2.AuthType;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the one-time code screen gets from the login: the credentials and auth type the code was
 * sent for, the server's code token, the PKCE code verifier the login generated (clientId), and the
 * code's timings in seconds (lifetime, resend delay) with the attempts left. The OTP presenter
 * keeps it as its state and replaces it by a copy after each resend.
 */
public final class OtpScreenParam implements Parcelable {
    public static final Parcelable.Creator<OtpScreenParam> CREATOR = new Creator();

    private final String login;
    private final String password;
    private final AuthType authType;
    private final String otpToken;
    private final String clientId;
    private final long codeLifetime;
    private final long resendDelay;
    private final int attempts;

    public OtpScreenParam(String login, String password, AuthType authType, String otpToken, String clientId,
                          long codeLifetime, long resendDelay, int attempts) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(otpToken, "otpToken");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        this.login = login;
        this.password = password;
        this.authType = authType;
        this.otpToken = otpToken;
        this.clientId = clientId;
        this.codeLifetime = codeLifetime;
        this.resendDelay = resendDelay;
        this.attempts = attempts;
    }

    public final String getLogin() {
        return this.login;
    }

    /** Null for a phone login, which sends no password. */
    public final String getPassword() {
        return this.password;
    }

    public final AuthType getAuthType() {
        return this.authType;
    }

    /** The OTP presenter's name for the auth type it passes on with the credentials. */
    public final AuthType getDeviceId() {
        return this.authType;
    }

    public final String getOtpToken() {
        return this.otpToken;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final long getCodeLifetime() {
        return this.codeLifetime;
    }

    public final long getResendDelay() {
        return this.resendDelay;
    }

    public final int getAttempts() {
        return this.attempts;
    }

    public final OtpScreenParam copy(String login, String password, AuthType authType, String otpToken, String clientId,
                                     long codeLifetime, long resendDelay, int attempts) {
        return new OtpScreenParam(login, password, authType, otpToken, clientId, codeLifetime, resendDelay, attempts);
    }

    /** Kotlin's copy with defaults: a set bit i in mask keeps the i-th value of param. */
    public static /* synthetic */ OtpScreenParam copy$default(OtpScreenParam param, String login, String password,
                                                            AuthType authType, String otpToken, String clientId,
                                                            long codeLifetime, long resendDelay, int attempts,
                                                            int mask, Object marker) {
        if ((mask & 1) != 0) login = param.login;
        if ((mask & 2) != 0) password = param.password;
        if ((mask & 4) != 0) authType = param.authType;
        if ((mask & 8) != 0) otpToken = param.otpToken;
        if ((mask & 16) != 0) clientId = param.clientId;
        if ((mask & 32) != 0) codeLifetime = param.codeLifetime;
        if ((mask & 64) != 0) resendDelay = param.resendDelay;
        if ((mask & 128) != 0) attempts = param.attempts;
        return param.copy(login, password, authType, otpToken, clientId, codeLifetime, resendDelay, attempts);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpScreenParam)) {
            return false;
        }
        OtpScreenParam that = (OtpScreenParam) other;
        return Intrinsics.areEqual(this.login, that.login)
                && Intrinsics.areEqual(this.password, that.password)
                && this.authType == that.authType
                && Intrinsics.areEqual(this.otpToken, that.otpToken)
                && Intrinsics.areEqual(this.clientId, that.clientId)
                && this.codeLifetime == that.codeLifetime
                && this.resendDelay == that.resendDelay
                && this.attempts == that.attempts;
    }

    @Override
    public int hashCode() {
        int result = this.login.hashCode();
        result = (result * 31) + (this.password == null ? 0 : this.password.hashCode());
        result = (result * 31) + this.authType.hashCode();
        result = (result * 31) + this.otpToken.hashCode();
        result = (result * 31) + this.clientId.hashCode();
        result = (result * 31) + Long.hashCode(this.codeLifetime);
        result = (result * 31) + Long.hashCode(this.resendDelay);
        return (result * 31) + Integer.hashCode(this.attempts);
    }

    /** The password and the code verifier are secrets, so they are left out. */
    @Override
    public String toString() {
        return "OtpScreenParam(login=" + this.login + ", authType=" + this.authType + ", codeLifetime="
                + this.codeLifetime + ", resendDelay=" + this.resendDelay + ", attempts=" + this.attempts + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.login);
        dest.writeString(this.password);
        dest.writeString(this.authType.name());
        dest.writeString(this.otpToken);
        dest.writeString(this.clientId);
        dest.writeLong(this.codeLifetime);
        dest.writeLong(this.resendDelay);
        dest.writeInt(this.attempts);
    }

    public static final class Creator implements Parcelable.Creator<OtpScreenParam> {
        @Override
        public OtpScreenParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new OtpScreenParam(parcel.readString(), parcel.readString(), AuthType.valueOf(parcel.readString()),
                    parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readInt());
        }

        @Override
        public OtpScreenParam[] newArray(int size) {
            return new OtpScreenParam[size];
        }
    }
}
