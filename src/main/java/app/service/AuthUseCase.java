package app.service;

import app.model4.BindModel;
import app.settings2.AuthType;

import io.reactivex.Single;

/**
 * Binds this device to the client's login with the one-time code the client received.
 */
public interface AuthUseCase {
    /**
     * Sends the credentials, the entered code (otpCode), the code's token (otpCodeNumber) and the
     * PKCE code verifier the code was asked with (codeChallenge); the server answers with the
     * device binding.
     */
    Single<BindModel> authenticate(String username, String password, AuthType authType, String otpCode,
                                   String otpCodeNumber, String codeChallenge);

    /** The OTP screen's name for authenticate. */
    default Single<BindModel> bindByOtp(String username, String password, AuthType authType, String otpCode,
                                        String otpToken, String codeVerifier) {
        return authenticate(username, password, authType, otpCode, otpToken, codeVerifier);
    }
}
