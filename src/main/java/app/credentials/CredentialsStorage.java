package app.credentials;

/**
 * The device's credentials storage as the sign-in into an organization uses it: it keeps the
 * credentials under the session's access token, from which setting a PIN moves them
 * (DeviceCredentialsStorage.savePinCode).
 */
public interface CredentialsStorage extends DeviceCredentialsStorage {
    /** The credentials kept under the session's access token (load under the name FeatureFlagsInteractor calls). */
    default app.model4.DeviceCredentials createCredentials(char[] accessToken) {
        return load(accessToken);
    }
}
