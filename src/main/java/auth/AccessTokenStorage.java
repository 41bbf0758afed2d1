package auth;

/**
 * Holds the access token of the current session; getToken (also named getAccessToken) answers
 * the stored token, or null before one was saved.
 */
public interface AccessTokenStorage {
    String getToken();

    default String getAccessToken() {
        return getToken();
    }
}
