package auth;

/**
 * Holds the refresh token of the current session; getToken answers the stored token, or null
 * before one was saved.
 */
public interface RefreshTokenStorage {
    String getToken();
}
