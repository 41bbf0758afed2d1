package otpmodel;

import app.settings2.AuthType;

import kotlin.jvm.internal.Intrinsics;

/**
 * The state of a one-time code: the credentials and auth type it was sent for, the server's code
 * token, the PKCE code verifier sent with the request (clientId), the code's lifetime and resend
 * delay in seconds and the attempts left. The OTP presenter keeps one and replaces it by a copy
 * after each resend; {@link OtpScreenParam} carries the first one from the login to the screen.
 */
public class OtpParams {
    private final String login;
    private final String password;
    private final AuthType authType;
    private final String otpToken;
    private final String clientId;
    private final long codeLifetime;
    private final long resendDelay;
    private final int attempts;

    public OtpParams(String login, String password, AuthType authType, String otpToken, String clientId,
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

    public final OtpParams copy(String login, String password, AuthType authType, String otpToken, String clientId,
                                     long codeLifetime, long resendDelay, int attempts) {
        return new OtpParams(login, password, authType, otpToken, clientId, codeLifetime, resendDelay, attempts);
    }

    /** Kotlin's copy with defaults: a set bit i in mask keeps the i-th value of param. */
    public static /* synthetic */ OtpParams copy$default(OtpParams param, String login, String password,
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
        if (!(other instanceof OtpParams)) {
            return false;
        }
        OtpParams that = (OtpParams) other;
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
        return getClass().getSimpleName() + "(login=" + this.login + ", authType=" + this.authType + ", codeLifetime="
                + this.codeLifetime + ", resendDelay=" + this.resendDelay + ", attempts=" + this.attempts + ')';
    }
}
