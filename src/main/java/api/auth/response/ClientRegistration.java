/*
 * Immutable value holding the server's reply that starts a device binding by one-time code. The
 * code token, lifetime, resend delay and attempts are read through IdentityResult. The masked
 * phone has its own getter and is not part of that interface. Equality and hashing cover all five
 * fields, so two replies match only when every value is the same.
 */
package api.auth.response;

import kotlin.jvm.internal.Intrinsics;

import remote.result.IdentityResult;

/**
 * The answer to a login (phone or login and password) that starts the device binding: the server
 * has sent a one-time code to the phone it shows masked, and gives the code's token, lifetime and
 * resend delay (seconds) and the attempts left.
 */
public final class ClientRegistration implements IdentityResult {
    private final String maskedPhone;
    private final String otpToken;
    private final int codeLifetime;
    private final int resendDelay;
    private final int attempts;

    public ClientRegistration(String maskedPhone, String otpToken, int codeLifetime, int resendDelay, int attempts) {
        Intrinsics.checkNotNullParameter(maskedPhone, "maskedPhone");
        Intrinsics.checkNotNullParameter(otpToken, "otpToken");
        this.maskedPhone = maskedPhone;
        this.otpToken = otpToken;
        this.codeLifetime = codeLifetime;
        this.resendDelay = resendDelay;
        this.attempts = attempts;
    }

    public final String getMaskedPhone() {
        return this.maskedPhone;
    }

    @Override
    public String getOtpToken() {
        return this.otpToken;
    }

    @Override
    public int getCodeLifetime() {
        return this.codeLifetime;
    }

    @Override
    public int getResendDelay() {
        return this.resendDelay;
    }

    @Override
    public int getAttempts() {
        return this.attempts;
    }

    /**
     * Compares every field: two replies that differ only in attempts, such as 3 and 2, are not
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientRegistration)) {
            return false;
        }
        ClientRegistration that = (ClientRegistration) other;
        return Intrinsics.areEqual(this.maskedPhone, that.maskedPhone)
                && Intrinsics.areEqual(this.otpToken, that.otpToken)
                && this.codeLifetime == that.codeLifetime
                && this.resendDelay == that.resendDelay
                && this.attempts == that.attempts;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order with the factor 31, so equal replies always give the
        // same hash.
        int result = this.maskedPhone.hashCode();
        result = (result * 31) + this.otpToken.hashCode();
        result = (result * 31) + this.codeLifetime;
        result = (result * 31) + this.resendDelay;
        return (result * 31) + this.attempts;
    }

    @Override
    public String toString() {
        // Leaves out the OTP token; only the masked phone and the three counters appear.
        return "ClientRegistration(maskedPhone=" + this.maskedPhone + ", codeLifetime=" + this.codeLifetime
                + ", resendDelay=" + this.resendDelay + ", attempts=" + this.attempts + ')';
    }
}
