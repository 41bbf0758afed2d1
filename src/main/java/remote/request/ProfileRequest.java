package remote.request;

/**
 * A sign-in with the device's binding (internal id and the password issued at binding) at the
 * token endpoint; api.auth.request.LoginRequest is the one the app builds.
 */
public interface ProfileRequest {
    String getGrantType();

    String getInternalId();

    String getPassword();
}
