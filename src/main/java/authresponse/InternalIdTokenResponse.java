package authresponse;

import com.google.gson.annotations.SerializedName;

/**
 * The token endpoint's answer to a sign-in with the device's binding (internal id and password):
 * the account token, with which the client list is read before an organization is chosen.
 */
public final class InternalIdTokenResponse {
    @SerializedName("access_token")
    private final String accessToken;

    public InternalIdTokenResponse(String accessToken) {
        this.accessToken = accessToken;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    /** The token is a secret, so it is left out. */
    @Override
    public String toString() {
        return "InternalIdTokenResponse(accessToken=***)";
    }
}
