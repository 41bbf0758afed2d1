package api.auth.request;

import app.settings2.AuthType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import remote.request.IdentityRequest;

/**
 * The request for the one-time code that starts binding this device: the login (phone or login),
 * the password (none for a phone login), how the client signs in, the grant type, the PKCE code
 * verifier and its challenge method (null unless given: the server then takes "plain").
 */
public final class RegisterRequest implements IdentityRequest {
    private final String username;
    private final String password;
    private final AuthType authType;
    private final String grantType;
    private final String codeVerifier;
    private final String codeChallengeMethod;

    public RegisterRequest(String username, String password, AuthType authType, String grantType, String codeVerifier,
                           String codeChallengeMethod) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(codeVerifier, "codeVerifier");
        this.username = username;
        this.password = password;
        this.authType = authType;
        this.grantType = grantType;
        this.codeVerifier = codeVerifier;
        this.codeChallengeMethod = codeChallengeMethod;
    }

    /** Kotlin default-argument constructor: bit 5 of mask leaves the challenge method out (null). */
    public RegisterRequest(String username, String password, AuthType authType, String grantType, String codeVerifier,
                           String codeChallengeMethod, int mask, DefaultConstructorMarker marker) {
        this(username, password, authType, grantType, codeVerifier, (mask & 32) != 0 ? null : codeChallengeMethod);
    }

    @Override
    public String getUsername() {
        return this.username;
    }

    @Override
    public String getPassword() {
        return this.password;
    }

    @Override
    public AuthType getAuthType() {
        return this.authType;
    }

    @Override
    public String getGrantType() {
        return this.grantType;
    }

    @Override
    public String getCodeVerifier() {
        return this.codeVerifier;
    }

    @Override
    public String getCodeChallengeMethod() {
        return this.codeChallengeMethod;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterRequest)) {
            return false;
        }
        RegisterRequest that = (RegisterRequest) other;
        return Intrinsics.areEqual(this.username, that.username) && Intrinsics.areEqual(this.password, that.password)
                && this.authType == that.authType && Intrinsics.areEqual(this.grantType, that.grantType)
                && Intrinsics.areEqual(this.codeVerifier, that.codeVerifier)
                && Intrinsics.areEqual(this.codeChallengeMethod, that.codeChallengeMethod);
    }

    @Override
    public int hashCode() {
        int result = this.username.hashCode();
        result = (result * 31) + (this.password == null ? 0 : this.password.hashCode());
        result = (result * 31) + this.authType.hashCode();
        result = (result * 31) + this.grantType.hashCode();
        result = (result * 31) + this.codeVerifier.hashCode();
        return (result * 31) + (this.codeChallengeMethod == null ? 0 : this.codeChallengeMethod.hashCode());
    }

    /** The password and the code verifier are secrets, so they are left out. */
    @Override
    public String toString() {
        return "RegisterRequest(username=" + this.username + ", authType=" + this.authType + ", grantType=" + this.grantType
                + ", codeChallengeMethod=" + this.codeChallengeMethod + ")";
    }
}
