package app.model;

/**
 * The tokens of a sign-in into an organization as the session keeps them (model.TimeoutModel is
 * the class TimeoutMapper builds).
 */
public interface OrganizationTokenModel {
    /** The access token. */
    String getToken();

    String getRefreshToken();

    /** How long the access token lives, in milliseconds. */
    long getExpiresInMillis();
}
