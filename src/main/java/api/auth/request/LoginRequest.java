package api.auth.request;

import kotlin.jvm.internal.Intrinsics;

import remote.request.ProfileRequest;

/**
 * A sign-in with the device's binding at the token endpoint: the grant type, the device's internal
 * id and the password issued for it at binding.
 */
public final class LoginRequest implements ProfileRequest {
    private final String grantType;
    private final String internalId;
    private final String password;

    public LoginRequest(String grantType, String internalId, String password) {
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        this.grantType = grantType;
        this.internalId = internalId;
        this.password = password;
    }

    @Override
    public String getGrantType() {
        return this.grantType;
    }

    @Override
    public String getInternalId() {
        return this.internalId;
    }

    @Override
    public String getPassword() {
        return this.password;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginRequest)) {
            return false;
        }
        LoginRequest that = (LoginRequest) other;
        return Intrinsics.areEqual(this.grantType, that.grantType) && Intrinsics.areEqual(this.internalId, that.internalId)
                && Intrinsics.areEqual(this.password, that.password);
    }

    @Override
    public int hashCode() {
        return (((this.grantType.hashCode() * 31) + this.internalId.hashCode()) * 31) + this.password.hashCode();
    }

    /** The password is a secret, so it is left out. */
    @Override
    public String toString() {
        return "LoginRequest(grantType=" + this.grantType + ", internalId=" + this.internalId + ", password=***)";
    }
}
