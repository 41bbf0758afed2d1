package authresponse;

/**
 * The answer to a request for a device-binding code: the phone the code went to (masked), the
 * code's token, how long the code lives and how long until another may be asked for (seconds), and
 * the attempts left.
 */
public final class BindOtpSendResponse {
    private final String maskedPhone;
    private final String otpToken;
    private final int codeLifetime;
    private final int resendDelay;
    private final int attempts;

    public BindOtpSendResponse(String maskedPhone, String otpToken, int codeLifetime, int resendDelay, int attempts) {
        this.maskedPhone = maskedPhone;
        this.otpToken = otpToken;
        this.codeLifetime = codeLifetime;
        this.resendDelay = resendDelay;
        this.attempts = attempts;
    }

    public final String getMaskedPhone() {
        return this.maskedPhone;
    }

    public final String getOtpToken() {
        return this.otpToken;
    }

    public final int getCodeLifetime() {
        return this.codeLifetime;
    }

    public final int getResendDelay() {
        return this.resendDelay;
    }

    public final int getAttempts() {
        return this.attempts;
    }

    /** The token is a secret, so it is left out. */
    @Override
    public String toString() {
        return "BindOtpSendResponse(maskedPhone=" + this.maskedPhone + ", codeLifetime=" + this.codeLifetime
                + ", resendDelay=" + this.resendDelay + ", attempts=" + this.attempts + ")";
    }
}
