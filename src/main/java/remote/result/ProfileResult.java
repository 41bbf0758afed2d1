package remote.result;

/** The answer to a sign-in with the device's binding: the account token (api.auth.response.LoginResult). */
public interface ProfileResult {
    String getAccessToken();
}
