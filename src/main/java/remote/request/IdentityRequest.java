package remote.request;

import app.settings2.AuthType;

/**
 * The request for a one-time code that starts binding this device to a login (phone or login and
 * password); api.auth.request.RegisterRequest is the one the app builds. codeVerifier is the
 * client's PKCE code verifier; codeChallengeMethod may be null (then the server takes "plain").
 */
public interface IdentityRequest {
    String getUsername();

    String getPassword();

    AuthType getAuthType();

    String getGrantType();

    String getCodeVerifier();

    String getCodeChallengeMethod();
}
